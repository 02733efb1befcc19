/*
 * Shows a modal wheel picker over a list of strings and passes the picked string to a
 * caller-supplied click listener. The constructor only stores the context, items and listener.
 * onCreate inflates the layout, binds the wheel to the items and wires the two buttons, so the
 * list must be set before the dialog is first shown. Back press and outside taps do not close it,
 * so only the two buttons can.
 */
package com.obvetro.zhangzhonggaokao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.obvetro.zhangzhonggaokao.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

// 公共选择器的弹窗
public class CommonSelectDialog extends Dialog {
    /**
     * Kept because the wheel adapter is built in onCreate rather than in the constructor.
     */
    private Context context;
    private View.OnClickListener onClickListener;
    private List<String> items;

    public CommonSelectDialog(Context context, List<String> items, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.items = items;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_select);
        // A transparent window background means only what the layout itself draws shows around the
        // content, not the platform dialog background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        WheelView wheelView = findViewById(R.id.wheelView);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Holo); // 皮肤样式
        wheelView.setWheelData(items); // 设置数据集合即可

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so the listener always sees it
                // already closed; with a null listener the button only closes the dialog.
                dismiss();
                // The chosen text reaches the listener as the clicked view's tag, so read it with
                // v.getTag().
                v.setTag(wheelView.getSelectionItem());
                if (onClickListener != null){
                    onClickListener.onClick(v);
                }
            }
        });
    }
}
