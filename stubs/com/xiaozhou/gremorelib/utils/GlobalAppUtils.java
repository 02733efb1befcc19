/*
 * Stand-in for the ad, privacy-dialog and risk-check SDK (com.xiaozhou.gremorelib), which no
 * registry here serves. It shows no ads and checks nothing; it only walks the app through the
 * steps the SDK would, so the app runs.
 */
package com.xiaozhou.gremorelib.utils;

import android.app.Application;

public class GlobalAppUtils {
    public static Application app;

    /** Called once from the app's Application. */
    public static void init(Application application) {
        app = application;
    }

    /** No animations are played here, so there is nothing to turn off. */
    public static void setAnimClose(boolean close) {
    }
}
