/*
 * Stand-in for the ad, privacy-dialog and risk-check SDK (com.xiaozhou.gremorelib), which no
 * registry here serves. It shows no ads and checks nothing; it only walks the app through the
 * steps the SDK would, so the app runs.
 */
package com.xiaozhou.gremorelib.outmanager;

public class OutCommProcessor {
    /** The risk check's device id; this stand-in has none. */
    public static String getSsid() {
        return "";
    }
}
