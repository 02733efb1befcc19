/*
 * Stand-in for the ad, privacy-dialog and risk-check SDK (com.xiaozhou.gremorelib), which no
 * registry here serves. It shows no ads and checks nothing; it only walks the app through the
 * steps the SDK would, so the app runs.
 */
package com.xiaozhou.gremorelib.fk.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaozhou.gremorelib.utils.GlobalAppUtils;

public class FkManager {
    public static final String POLICY_AGREED = "policy_agreed";

    public static SharedPreferences prefs() {
        return GlobalAppUtils.app.getSharedPreferences("gremorelib", Context.MODE_PRIVATE);
    }

    /** True once the privacy policy has been agreed to, so a first launch asks for it. */
    public static boolean canGotoStartLoading() {
        return prefs().getBoolean(POLICY_AGREED, false);
    }
}
