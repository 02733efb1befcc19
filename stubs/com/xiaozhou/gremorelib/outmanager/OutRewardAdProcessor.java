/*
 * Stand-in for the ad, privacy-dialog and risk-check SDK (com.xiaozhou.gremorelib), which no
 * registry here serves. It shows no ads and checks nothing; it only walks the app through the
 * steps the SDK would, so the app runs.
 */
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

public class OutRewardAdProcessor {
    /** No ad is shown: the reward is granted at once. */
    public static void showRewardAd(Activity activity, String placeId, IOutRewardCallback callback) {
        callback.onRewardEnd();
    }
}
