/*
 * Collects the major-category and enrolment-category filters as two single-choice chip lists. Each
 * pick is stored in BaseApp.appViewModel (chengjiZhuanyeLiebie and chengjiZhaoshengLiebie) rather
 * than in intent extras. Both start at 不限 each time the screen is created, and Next opens
 * Chengji5Activity once both fields are non-empty.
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
import com.obvetro.zhangzhonggaokao.databinding.ActivityChengji4Binding;
import com.obvetro.zhangzhonggaokao.utils.CommonUtil;

import java.util.Arrays;

/**
 * 专业志愿
 */
public class Chengji4Activity extends BaseActivity {
    private ActivityChengji4Binding mBind;
    /**
     * Option labels for the major-category list; entry 0, 不限, is the seeded default.
     */
    private String[] zhuanyeLiebies = {"不限","国家级特色专业","有硕士点的专业","有博士点的专业"};
    /**
     * Option labels for the enrolment-category list, which also has 不限 as its default at entry 0.
     */
    private String[] zhaoshengLiebies = {"不限","普通类","中外合作","其他特殊类"};
    private DiquAdapter zhuanyeLiebieAdapter;
    private DiquAdapter zhaoshengLiebieAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityChengji4Binding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 专业类别
        BaseApp.appViewModel.chengjiZhuanyeLiebie = "不限";
        // With the line above, this reseeds both shared fields to 不限 on each onCreate so they
        // match the highlighted rows before any tap.
        BaseApp.appViewModel.chengjiZhaoshengLiebie = "不限";
        zhuanyeLiebieAdapter = new DiquAdapter(R.layout.item_shaixuan, Arrays.asList(zhuanyeLiebies), null);
        zhuanyeLiebieAdapter.setSelectDiqu("不限");
        zhuanyeLiebieAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taking the label from the adapter's data keeps the stored value identical to a
                // listed option.
                String liebie = zhuanyeLiebieAdapter.getData().get(position);
                BaseApp.appViewModel.chengjiZhuanyeLiebie = liebie;
                zhuanyeLiebieAdapter.setSelectDiqu(liebie);
                // Redraws every row so the old highlight clears and the new one shows.
                zhuanyeLiebieAdapter.notifyDataSetChanged();
            }
        });
        // The binding fields keep their layout ids, benkeRecyclerView and gongbanRecyclerView, but
        // here they host the major and enrolment categories.
        mBind.benkeRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.benkeRecyclerView.setAdapter(zhuanyeLiebieAdapter);
        // 招生类别
        zhaoshengLiebieAdapter = new DiquAdapter(R.layout.item_shaixuan, Arrays.asList(zhaoshengLiebies), null);
        zhaoshengLiebieAdapter.setSelectDiqu("不限");
        zhaoshengLiebieAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same flow as the major list, but this one writes chengjiZhaoshengLiebie.
                String liebie = zhaoshengLiebieAdapter.getData().get(position);
                BaseApp.appViewModel.chengjiZhaoshengLiebie = liebie;
                zhaoshengLiebieAdapter.setSelectDiqu(liebie);
                zhaoshengLiebieAdapter.notifyDataSetChanged();
            }
        });
        mBind.gongbanRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.gongbanRecyclerView.setAdapter(zhaoshengLiebieAdapter);

        // 下一步
        mBind.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both categories must be non-empty. Because they are seeded and only set to
                // listed labels, this passes unless other code clears them.
                if (TextUtils.isEmpty(BaseApp.appViewModel.chengjiZhuanyeLiebie)
                        || TextUtils.isEmpty(BaseApp.appViewModel.chengjiZhaoshengLiebie))
                    return;

                // The picks travel through the shared view model, so no extras are added.
                Intent intent = new Intent(Chengji4Activity.this, Chengji5Activity.class);
                startActivity(intent);
            }
        });
    }
}
