/*
 * One step of a filter wizard in which the user picks an admission batch and a school ownership
 * type from two single-choice chip lists. Picks are not sent through intents. Instead they are
 * written into the shared BaseApp.appViewModel fields chengjiBenke and chengjiGongban, where later
 * screens can read them. Next opens Chengji4Activity.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.adapter.DiquAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.databinding.ActivityChengji3Binding;
import com.obvetro.zhangzhonggaokao.utils.CommonUtil;

import java.util.Arrays;

/**
 * 院校志愿
 */
public class Chengji3Activity extends BaseActivity {
    private ActivityChengji3Binding mBind;
    /**
     * Option labels for the batch list; entry 0 is the default seeded into the view model below.
     */
    private String[] benkes = {"本科一批", "本科二批", "高职专科批"};
    private String[] gongbans = {"公立", "私立", "中外合作办学", "港澳台合作办学"};
    private DiquAdapter benkeAdapter;
    private DiquAdapter gongbanAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityChengji3Binding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 本科批次
        BaseApp.appViewModel.chengjiBenke = "本科一批";
        // Together with the line above, this resets both shared picks on every onCreate so they
        // match the highlighted defaults. Next therefore works without a tap, and recreating the
        // screen discards earlier picks.
        BaseApp.appViewModel.chengjiGongban = "公立";
        benkeAdapter = new DiquAdapter(R.layout.item_shaixuan, Arrays.asList(benkes), null);
        // The default is highlighted by its label string, which must match the value seeded into
        // the view model.
        benkeAdapter.setSelectDiqu("本科一批");
        benkeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The label comes from the adapter's own data, so the stored value is always one
                // of the listed strings.
                String benke = benkeAdapter.getData().get(position);
                BaseApp.appViewModel.chengjiBenke = benke;
                benkeAdapter.setSelectDiqu(benke);
                // A full refresh redraws both the newly picked row and the previously highlighted
                // one.
                benkeAdapter.notifyDataSetChanged();
            }
        });
        // The decoration is added once per creation; adding it again on the same list would stack
        // the spacing.
        mBind.benkeRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.benkeRecyclerView.setAdapter(benkeAdapter);
        // 公办类型
        gongbanAdapter = new DiquAdapter(R.layout.item_shaixuan, Arrays.asList(gongbans), null);
        gongbanAdapter.setSelectDiqu("公立");
        gongbanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String gongban = gongbanAdapter.getData().get(position);
                BaseApp.appViewModel.chengjiGongban = gongban;
                gongbanAdapter.setSelectDiqu(gongban);
                gongbanAdapter.notifyDataSetChanged();
            }
        });
        mBind.gongbanRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.gongbanRecyclerView.setAdapter(gongbanAdapter);

        // 下一步
        mBind.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks an empty pick. With seeded defaults and taps that only store listed
                // labels, this fails only if other code clears the fields.
                if (TextUtils.isEmpty(BaseApp.appViewModel.chengjiBenke)
                        || TextUtils.isEmpty(BaseApp.appViewModel.chengjiGongban))
                    return;

                // No extras are attached, because the next screen depends on the picks already
                // stored in BaseApp.appViewModel.
                Intent intent = new Intent(Chengji3Activity.this, Chengji4Activity.class);
                startActivity(intent);
            }
        });
    }
}
