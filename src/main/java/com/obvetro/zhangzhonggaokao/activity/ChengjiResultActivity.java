/*
 * Shows the schools recommended for the score in BaseApp.appViewModel.chengjiFenshu, split into
 * the tiers returned by get冲刺Schools, get稳妥Schools and get保底Schools of the shared
 * chengjiResultInfo. onCreate wires three tab buttons that swap the list shown. It then registers
 * an observer on chengjiResultFinish, and only after that calls universityRecommender. When that
 * flag reports true, the observer fills the per-tier counts, totals them into
 * chengjiTotalXuexiaoSize, loads the first tier into the list and opens a notice dialog.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.adapter.ChengjiResultAdapter;
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.databinding.ActivityChengjiResultBinding;
import com.obvetro.zhangzhonggaokao.dialog.CommonTipDialog;
import com.obvetro.zhangzhonggaokao.entity.AdmissionScoreInfo;

import java.util.ArrayList;
import java.util.List;

public class ChengjiResultActivity extends BaseActivity {

    private ActivityChengjiResultBinding mBind;
    private ChengjiResultAdapter adapter;
    /**
     * Single list handed to the adapter; every handler clears and refills this same object rather
     * than reassigning it, so the later notifyDataSetChanged calls act on the rows just written.
     */
    private List<AdmissionScoreInfo> resultInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityChengjiResultBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Built over the still-empty resultInfos, so no rows show until the result observer or a
        // tier button fills the list.
        adapter = new ChengjiResultAdapter(R.layout.item_chengji_result, resultInfos, null);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0,0,0,0));
        mBind.recyclerView.setAdapter(adapter);


        // Each tier button paints itself orange and the other two gray, then replaces the list
        // with that tier's schools. A null tier leaves the list empty, so the screen shows no rows
        // rather than stale ones from another tier.
        mBind.llChongci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.llChongci.setBackgroundResource(R.drawable.bg_btn_8_orange);
                mBind.llWentuo.setBackgroundResource(R.drawable.bg_btn_8_gray);
                mBind.llBaodi.setBackgroundResource(R.drawable.bg_btn_8_gray);
                resultInfos.clear();
                if(BaseApp.appViewModel.chengjiResultInfo.get冲刺Schools()!=null){
                    resultInfos.addAll(BaseApp.appViewModel.chengjiResultInfo.get冲刺Schools());
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Same pattern as the first button, for the get稳妥Schools tier.
        mBind.llWentuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.llChongci.setBackgroundResource(R.drawable.bg_btn_8_gray);
                mBind.llWentuo.setBackgroundResource(R.drawable.bg_btn_8_orange);
                mBind.llBaodi.setBackgroundResource(R.drawable.bg_btn_8_gray);
                resultInfos.clear();
                if(BaseApp.appViewModel.chengjiResultInfo.get稳妥Schools()!=null){
                    resultInfos.addAll(BaseApp.appViewModel.chengjiResultInfo.get稳妥Schools());
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Same pattern again, for the get保底Schools tier.
        mBind.llBaodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.llChongci.setBackgroundResource(R.drawable.bg_btn_8_gray);
                mBind.llWentuo.setBackgroundResource(R.drawable.bg_btn_8_gray);
                mBind.llBaodi.setBackgroundResource(R.drawable.bg_btn_8_orange);
                resultInfos.clear();
                if(BaseApp.appViewModel.chengjiResultInfo.get保底Schools()!=null){
                    resultInfos.addAll(BaseApp.appViewModel.chengjiResultInfo.get保底Schools());
                }
                adapter.notifyDataSetChanged();
            }
        });


        // Acts only on a true value; false does nothing. It is registered before
        // universityRecommender runs so the screen is already listening when results are reported.
        BaseApp.appViewModel.chengjiResultFinish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    // The total is reset before summing, then each non-null tier adds its size.
                    // For example, tiers of 3, 5 and null give a total of 8, and the third label
                    // keeps its placeholder.
                    BaseApp.appViewModel.chengjiTotalXuexiaoSize = 0;
                    resultInfos.clear();
                    // Placeholder counts are written first so that a null tier still shows -所
                    // rather than a count left from an earlier result.
                    mBind.tvChongci1.setText("-所");
                    mBind.tvWentuo1.setText("-所");
                    mBind.tvBaodi1.setText("-所");
                    // Only this first tier is copied into the list, so the result opens showing
                    // it; the other tiers contribute only their labels and their sizes to the
                    // total.
                    if(BaseApp.appViewModel.chengjiResultInfo.get冲刺Schools()!=null){
                        resultInfos.addAll(BaseApp.appViewModel.chengjiResultInfo.get冲刺Schools());
                        mBind.tvChongci1.setText(BaseApp.appViewModel.chengjiResultInfo.get冲刺Schools().size()+"所");
                        BaseApp.appViewModel.chengjiTotalXuexiaoSize += BaseApp.appViewModel.chengjiResultInfo.get冲刺Schools().size();
                    }
                    if(BaseApp.appViewModel.chengjiResultInfo.get稳妥Schools()!=null){
                        mBind.tvWentuo1.setText(BaseApp.appViewModel.chengjiResultInfo.get稳妥Schools().size()+"所");
                        BaseApp.appViewModel.chengjiTotalXuexiaoSize += BaseApp.appViewModel.chengjiResultInfo.get稳妥Schools().size();
                    }
                    if(BaseApp.appViewModel.chengjiResultInfo.get保底Schools()!=null) {
                        mBind.tvBaodi1.setText(BaseApp.appViewModel.chengjiResultInfo.get保底Schools().size()+"所");
                        BaseApp.appViewModel.chengjiTotalXuexiaoSize += BaseApp.appViewModel.chengjiResultInfo.get保底Schools().size();
                    }

                    adapter.notifyDataSetChanged();

                    // The notice dialog opens each time a true value arrives, after the list has
                    // been refreshed.
                    showTipDialog();
                }
            }
        });
        // The toast only announces that work has started; results come back through the
        // chengjiResultFinish observer registered above.
        Toaster.show("结果生成中...");
        //根据成绩推荐院校
        BaseApp.appViewModel.universityRecommender(BaseApp.appViewModel.chengjiFenshu);
    }

    /**
     * Passes a title, the message and the 我知道了 label to CommonTipDialog with null for the
     * remaining arguments, then shows it.
     */
    private void showTipDialog() {
        CommonTipDialog commonTip = new CommonTipDialog(this,
                "温馨提示", "1、测评结果基于2020至2022年院校录取分数线（数据来自网络）分析生成，结果仅供参考，不构成任何建议与指导。\n" +
                "2、录取结果以官方最终公布为准，本工具不承担任何决策责任。\n", null, "我知道了", null);
        commonTip.show();
    }
}
