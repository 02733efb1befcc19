/*
 * Shows a modal message with a title, a body and one or two buttons, and calls a caller-supplied
 * listener only when the confirm button is tapped. The constructor stores the texts and onCreate
 * applies them. An empty or null cancelText removes the cancel button, which leaves confirm as the
 * only way out, because back press and outside taps are disabled.
 */
package com.obvetro.zhangzhonggaokao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obvetro.zhangzhonggaokao.R;

public class CommonTipDialog extends Dialog {

    private View.OnClickListener onClickListener;
    private String content;
    private String cancelText, confirmText, title;

    public CommonTipDialog(Context context, String title, String content, String cancelText, String confirmText, View.OnClickListener onClickListener) {
        super(context);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.title = title;
        this.content = content;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_tip);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // TextUtils.isEmpty treats both null and "" as empty, so either value hides the cancel
        // button with GONE, which also frees its layout space.
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            tvCancel.setVisibility(View.GONE);
        }
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // confirmText is set without a check, so a null value gives a button with empty text
        // rather than hiding it.
        tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Cancel closes the dialog without notifying anyone; only this path calls the
                // caller, and it does so after dismissing.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }
}
