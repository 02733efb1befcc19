/*
 * Stand-in for the ad, privacy-dialog and risk-check SDK (com.xiaozhou.gremorelib), which no
 * registry here serves. It shows no ads and checks nothing; it only walks the app through the
 * steps the SDK would, so the app runs.
 */
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.fk.manager.FkManager;
import com.xiaozhou.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.xiaozhou.gremorelib.outmanager.listener.ISplashListener;
import com.xiaozhou.gremorelib.utils.PolicyDialogHelper;

/** The app's lifecycle steps. Those with nothing to check or show do nothing. */
public class StepProcessor {
    private static boolean splashLoadEnd;

    public interface IPreCheckLoading {
        void onProgress(int progressValue);

        void onFinish();
    }

    /** Reports the check's progress in five steps on the main thread, then finishes. */
    public static void preCheckLoading(IPreCheckLoading listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 1; i <= 5; i++) {
            int progress = i * 20;
            handler.postDelayed(() -> listener.onProgress(progress), i * 100L);
        }
        handler.postDelayed(listener::onFinish, 600L);
    }

    public static void stepAgreePolicy() {
        FkManager.prefs().edit().putBoolean(FkManager.POLICY_AGREED, true).apply();
    }

    public static void stepInLoadingStart(Activity activity) {
    }

    public static void stepLoadingCheck(Activity activity, FrameLayout adContainer, ISplashListener listener) {
    }

    public static boolean isSplashLoadEnd() {
        return splashLoadEnd;
    }

    public static void setSplashLoadEnd() {
        splashLoadEnd = true;
    }

    public static void stepInLoadingEnd(Activity activity, IRemoveProgressListener listener) {
        listener.removeProgressListener();
    }

    public static void stepInitHome() {
    }

    /** Asks for the privacy policy on the home page only while it has not been agreed to. */
    public static void stepHomePrivacyAfterAd(Activity activity, IPolicyDialogCallback callback) {
        if (FkManager.canGotoStartLoading()) {
            return;
        }
        PolicyDialogHelper.showPolicyDialog(activity, new IPolicyDialogCallback() {
            @Override
            public void onSure() {
                stepAgreePolicy();
                callback.onSure();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onClickUserPolicy() {
                callback.onClickUserPolicy();
            }

            @Override
            public void onClickPrivacyPolicy() {
                callback.onClickPrivacyPolicy();
            }
        });
    }

    public static void stepStopHome() {
    }

    public static void stepDestroyHome() {
    }

    /** Back on the home page leaves the app. */
    public static void stepHomeBack(Activity activity) {
        activity.finish();
    }

    public static void stepListenerWebPage(WebView webView) {
    }

    public static void stepWebPageEnd() {
    }
}
