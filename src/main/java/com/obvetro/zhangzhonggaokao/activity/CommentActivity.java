/*
 * Feedback form with three mutually exclusive category buttons and two text fields. The category
 * buttons only restyle one another. Submit checks that the feedback field and then the contact
 * field are filled, shows a success toast and closes the screen.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.databinding.ActivityCommentBinding;

public class CommentActivity extends BaseActivity {

    private ActivityCommentBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityCommentBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Selecting a category gives that button the selected background with white text and
        // resets the other two to the default background with black text. Every handler sets all
        // three buttons, so after any click exactly one looks selected.
        mBind.tvComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_select);
                mBind.tvComment1.setTextColor(Color.parseColor("#ffffff"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment2.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment3.setTextColor(Color.parseColor("#000000"));
            }
        });

        // Same restyle, with the second button selected.
        mBind.tvComment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment1.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_select);
                mBind.tvComment2.setTextColor(Color.parseColor("#ffffff"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment3.setTextColor(Color.parseColor("#000000"));
            }
        });

        // Same restyle, with the third button selected.
        mBind.tvComment3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment1.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment2.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_select);
                mBind.tvComment3.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        mBind.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback is checked before contact, so with both empty only the feedback prompt
                // appears. TextUtils.isEmpty checks length alone, so text made only of spaces
                // passes.
                if(TextUtils.isEmpty(mBind.etInput1.getText().toString())){
                    Toast.makeText(CommentActivity.this, "请填写反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(TextUtils.isEmpty(mBind.etInput2.getText().toString())){
                    Toast.makeText(CommentActivity.this, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // Reached only when both fields have text; the activity then closes itself with
                // finish().
                Toast.makeText(CommentActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
