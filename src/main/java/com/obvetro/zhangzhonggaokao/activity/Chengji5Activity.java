/*
 * Lets the user choose one school-feature tag from eighteen labels and stores it in
 * BaseApp.appViewModel.chengjiYuanxiaoTese. The 完成 button then opens ChengjiResultActivity. The
 * pick resets to 不限 each time the screen is created.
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
import com.obvetro.zhangzhonggaokao.databinding.ActivityChengji5Binding;
import com.obvetro.zhangzhonggaokao.utils.CommonUtil;

import java.util.Arrays;

/**
 * 院校特色
 */
public class Chengji5Activity extends BaseActivity {
    private ActivityChengji5Binding mBind;
    /**
     * Eighteen single-choice labels; entry 0, 不限, doubles as the default.
     */
    private String[] teses = {"不限", "双一流", "985", "211", "强基计划", "保研资格", "省重点", "部省合建", "国家重点", "双万计划", "中央部属",
            "卓越工程师", "卓越医生", "卓越法律", "卓越农林", "优质专科高职", "国家骨干高职", "国家示范高职"};
    private DiquAdapter teseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityChengji5Binding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 特色
        BaseApp.appViewModel.chengjiYuanxiaoTese = "不限";
        teseAdapter = new DiquAdapter(R.layout.item_shaixuan, Arrays.asList(teses), null);
        // The line above seeds the shared field with 不限, so the field matches this highlight and
        // 完成 works without a tap.
        teseAdapter.setSelectDiqu("不限");
        teseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only one feature is kept: each tap overwrites the shared field and moves the
                // highlight.
                String tese = teseAdapter.getData().get(position);
                BaseApp.appViewModel.chengjiYuanxiaoTese = tese;
                teseAdapter.setSelectDiqu(tese);
                teseAdapter.notifyDataSetChanged();
            }
        });
        // All eighteen chips go into the layout's diquRecyclerView, and the decoration is added
        // once per creation.
        mBind.diquRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.diquRecyclerView.setAdapter(teseAdapter);

        // 完成
        mBind.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns silently on an empty pick; with the seeded default, this fails only if
                // other code clears the field.
                if (TextUtils.isEmpty(BaseApp.appViewModel.chengjiYuanxiaoTese))
                    return;

                // The result screen receives no extras and must read the stored picks from the
                // view model.
                Intent intent = new Intent(Chengji5Activity.this, ChengjiResultActivity.class);
                startActivity(intent);
            }
        });
    }

}
