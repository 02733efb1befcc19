/*
 * Stand-in for the ad, privacy-dialog and risk-check SDK (com.xiaozhou.gremorelib), which no
 * registry here serves. It shows no ads and checks nothing; it only walks the app through the
 * steps the SDK would, so the app runs.
 */
package com.xiaozhou.gremorelib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;

public class PolicyDialogHelper {
    /** A plain dialog: agree, decline, and the two policy pages, which leave it open. */
    public static void showPolicyDialog(Activity activity, IPolicyDialogCallback callback) {
        LinearLayout links = new LinearLayout(activity);
        Button userPolicy = new Button(activity);
        userPolicy.setText("用户协议");
        userPolicy.setOnClickListener(v -> callback.onClickUserPolicy());
        links.addView(userPolicy);
        Button privacyPolicy = new Button(activity);
        privacyPolicy.setText("隐私政策");
        privacyPolicy.setOnClickListener(v -> callback.onClickPrivacyPolicy());
        links.addView(privacyPolicy);
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请阅读并同意用户协议和隐私政策后使用本应用。")
                .setView(links)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> callback.onSure())
                .setNegativeButton("不同意", (dialog, which) -> callback.onCancel())
                .show();
    }
}
