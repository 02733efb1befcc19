/*
 * The first step of the score-based recommender. Province and 文理科 are written to fields of the
 * shared BaseApp.appViewModel rather than passed as extras, and so is the score; then
 * Chengji3Activity opens. Province and 文理科 get defaults as soon as the screen opens, so a user who
 * taps nothing still leaves values there. The score is written only after the empty check on 下一步.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.adapter.DiquAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.databinding.ActivityChengji1Binding;
import com.obvetro.zhangzhonggaokao.utils.CommonUtil;

import java.util.Arrays;

/**
 * 填写成绩: the first step of the recommender. Province, 文理科 and score go to the shared view
 * model, as the later steps' choices do.
 */
public class Chengji1Activity extends BaseActivity {
    private ActivityChengji1Binding mBind;
    private String[] wenlis = {"文科", "理科"};
    private DiquAdapter diquAdapter;
    private DiquAdapter wenliAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityChengji1Binding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 考生所在地
        String[] diqus = getResources().getStringArray(R.array.provinces);
        // The default is the first province from resources, the same one the row starts with
        // selected. It overwrites any province left in the view model by an earlier visit.
        BaseApp.appViewModel.chengjiShenfen = diqus[0];
        // 文理科
        BaseApp.appViewModel.chengjiWenli = "理科";
        diquAdapter = new DiquAdapter(R.layout.item_shaixuan, Arrays.asList(diqus), null);
        diquAdapter.setSelectDiqu(diqus[0]);
        diquAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String diqu = diquAdapter.getData().get(position);
                // The view model is updated on each tap, not on 下一步, so the new province stays
                // there even if the user leaves with back.
                BaseApp.appViewModel.chengjiShenfen = diqu;
                diquAdapter.setSelectDiqu(diqu);
                diquAdapter.notifyDataSetChanged();
            }
        });
        mBind.diquRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.diquRecyclerView.setAdapter(diquAdapter);
        wenliAdapter = new DiquAdapter(R.layout.item_shaixuan, Arrays.asList(wenlis), null);
        wenliAdapter.setSelectDiqu("理科");
        wenliAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String wenli = wenliAdapter.getData().get(position);
                BaseApp.appViewModel.chengjiWenli = wenli;
                wenliAdapter.setSelectDiqu(wenli);
                wenliAdapter.notifyDataSetChanged();
            }
        });
        mBind.wenliRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.wenliRecyclerView.setAdapter(wenliAdapter);

        // 下一步
        mBind.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fenshu = mBind.etFenshu.getText().toString();
                // Only emptiness is checked; the text is stored as typed, with no number or range
                // check here.
                if (TextUtils.isEmpty(fenshu)) {
                    Toast.makeText(Chengji1Activity.this, "请输入您的高考成绩", Toast.LENGTH_SHORT).show();
                    return;
                }
                BaseApp.appViewModel.chengjiFenshu = fenshu;
                // Nothing is passed in the Intent; the next step reads what was written to the
                // shared view model.
                startActivity(new Intent(Chengji1Activity.this, Chengji3Activity.class));
            }
        });
    }
}
