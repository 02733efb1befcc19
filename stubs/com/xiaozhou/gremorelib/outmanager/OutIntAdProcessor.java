/*
 * Stand-in for the ad, privacy-dialog and risk-check SDK (com.xiaozhou.gremorelib), which no
 * registry here serves. It shows no ads and checks nothing; it only walks the app through the
 * steps the SDK would, so the app runs.
 */
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.IShowListener;

public class OutIntAdProcessor {
    /** No ad is shown: the next step follows at once. */
    public static void showTwoIntAd(Activity activity, String placeId, IShowListener listener) {
        listener.onEndNextStep(false);
    }

    public static void showTwoIntAd(Activity activity, String placeId) {
    }

    public static void showSingleIntAd(Activity activity, String placeId) {
    }
}
