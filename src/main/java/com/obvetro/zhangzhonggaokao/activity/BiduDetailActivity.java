/*
 * Shows one KaoshengBiduInfo item passed in through the launching intent. The same title fills
 * both the top bar and the body heading, an optional creation date is formatted below it, and the
 * summary becomes the content text. The back icon closes the screen.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.databinding.ActivityBiduDetailBinding;
import com.obvetro.zhangzhonggaokao.entity.KaoshengBiduInfo;

import java.text.SimpleDateFormat;

public class BiduDetailActivity extends BaseActivity {
    private ActivityBiduDetailBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityBiduDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The caller must put a KaoshengBiduInfo under the key kaoshengBiduInfo, because the lines
        // below dereference it with no null check.
        KaoshengBiduInfo info = (KaoshengBiduInfo) getIntent().getSerializableExtra("kaoshengBiduInfo");
        mBind.tvTopTitle.setText(info.getTitle());
        mBind.tvTitle.setText(info.getTitle());
        // With no creation time the time view keeps its layout text, so only a present date is
        // formatted.
        if (info.getCreateTime() != null) {
            // The formatter is built on each call, and its pattern joins year, month and day with
            // hyphens.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            mBind.tvTime.setText(sdf.format(info.getCreateTime()));
        }
        mBind.tvContent.setText(info.getSummary());
    }
}
