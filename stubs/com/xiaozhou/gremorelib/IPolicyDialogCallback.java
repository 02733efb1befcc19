/*
 * Stand-in for the ad, privacy-dialog and risk-check SDK (com.xiaozhou.gremorelib), which no
 * registry here serves. It shows no ads and checks nothing; it only walks the app through the
 * steps the SDK would, so the app runs.
 */
package com.xiaozhou.gremorelib;

/** The privacy dialog's four choices. */
public interface IPolicyDialogCallback {
    /** Agree. Callers that need nothing more on agreeing leave it out. */
    default void onSure() {
    }

    void onCancel();

    void onClickUserPolicy();

    void onClickPrivacyPolicy();
}
