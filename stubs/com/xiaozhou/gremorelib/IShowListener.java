/*
 * Stand-in for the ad, privacy-dialog and risk-check SDK (com.xiaozhou.gremorelib), which no
 * registry here serves. It shows no ads and checks nothing; it only walks the app through the
 * steps the SDK would, so the app runs.
 */
package com.xiaozhou.gremorelib;

public interface IShowListener {
    void onEndNextStep(boolean showAd);
}
