/*
 * Shows the admission chance for one school, given the province, stream, score and school name
 * passed as intent extras. It echoes the stream, score and school at once, observes luqulvResult,
 * and then calls admissionPredictor with the same four values.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.databinding.ActivityLuqulvResultBinding;
import com.obvetro.zhangzhonggaokao.entity.AdmissionScoreInfo;

public class LuqulvResultActivity extends BaseActivity {
    private ActivityLuqulvResultBinding mBind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityLuqulvResultBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String shengfen = getIntent().getStringExtra("shengfen");
        String wenli = getIntent().getStringExtra("wenli");
        String chengji = getIntent().getStringExtra("chengji");
        String xuexiaoming = getIntent().getStringExtra("xuexiaoming");

        // A missing extra turns into the text null here; for example, no stream with score 600
        // shows "null 600".
        mBind.tvChengji.setText(wenli+" "+chengji);
        mBind.tvXuexiao.setText(xuexiaoming);

        BaseApp.appViewModel.luqulvResult.observe(this, new Observer<AdmissionScoreInfo>() {
            @Override
            public void onChanged(AdmissionScoreInfo info) {
                if(info!=null) {
                    // Results with fewer than two recommendations are ignored. Otherwise the
                    // second entry (index 1) goes into tvWenli and the probability into
                    // tvShengfen.
                    if(info.getRecommendations()!=null && info.getRecommendations().size()>=2) {
                        mBind.tvWenli.setText(info.getRecommendations().get(1));
                        mBind.tvShengfen.setText(info.getProbability());
                    }
                }
            }
        });

        // The argument order differs from the order the extras were read: score first, then
        // province, stream and school.
        BaseApp.appViewModel.admissionPredictor(chengji, shengfen, wenli, xuexiaoming);
    }
}
