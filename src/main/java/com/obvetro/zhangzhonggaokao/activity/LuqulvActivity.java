/*
 * Collects the inputs for an admission-chance lookup and hands them to LuqulvResultActivity as
 * four string extras. Unlike the recommender, the choices live in this activity's fields, not in
 * the shared view model. Row taps only update a field and rebind the row, and nothing is sent
 * until 查询 passes its two checks.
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
import com.obvetro.zhangzhonggaokao.databinding.ActivityLuqulvBinding;
import com.obvetro.zhangzhonggaokao.utils.CommonUtil;

import java.util.Arrays;

/**
 * 查录取率: province, 文理科, score and school name, handed to LuqulvResultActivity as extras.
 */
public class LuqulvActivity extends BaseActivity {
    private ActivityLuqulvBinding mBind;
    private String[] wenlis = {"文科", "理科"};
    private DiquAdapter diquAdapter;
    private DiquAdapter wenliAdapter;
    /**
     * Set in onCreate to the first province, so the extra is never null even when no row is
     * tapped.
     */
    private String shengfen;
    /**
     * The row is given this same starting value, so what the row shows and what is sent agree
     * before the first tap.
     */
    private String wenli = "理科";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityLuqulvBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 考生所在地
        String[] diqus = getResources().getStringArray(R.array.provinces);
        shengfen = diqus[0];
        diquAdapter = new DiquAdapter(R.layout.item_shaixuan, Arrays.asList(diqus), null);
        diquAdapter.setSelectDiqu(shengfen);
        diquAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                shengfen = diquAdapter.getData().get(position);
                diquAdapter.setSelectDiqu(shengfen);
                diquAdapter.notifyDataSetChanged();
            }
        });
        // Each item gets dip2px(5) on both sides and dip2px(10) below, so adjacent items are twice
        // dip2px(5) apart.
        mBind.diquRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.diquRecyclerView.setAdapter(diquAdapter);
        // 文理科
        wenliAdapter = new DiquAdapter(R.layout.item_shaixuan, Arrays.asList(wenlis), null);
        wenliAdapter.setSelectDiqu(wenli);
        wenliAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                wenli = wenliAdapter.getData().get(position);
                wenliAdapter.setSelectDiqu(wenli);
                wenliAdapter.notifyDataSetChanged();
            }
        });
        mBind.wenliRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.wenliRecyclerView.setAdapter(wenliAdapter);

        // 查询
        mBind.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String chengji = mBind.etFenshu.getText().toString();
                String xuexiaoming = mBind.etXuexiao.getText().toString();
                // The score is checked before the school name, so with both fields empty only the
                // score message appears.
                if (TextUtils.isEmpty(chengji)) {
                    Toast.makeText(LuqulvActivity.this, "请输入您的高考成绩", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(xuexiaoming)) {
                    Toast.makeText(LuqulvActivity.this, "请输入院校名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(LuqulvActivity.this, LuqulvResultActivity.class);
                // All four values go as Strings; the score is not parsed, so 620 travels as the
                // text "620".
                intent.putExtra("shengfen", shengfen);
                intent.putExtra("wenli", wenli);
                intent.putExtra("chengji", chengji);
                intent.putExtra("xuexiaoming", xuexiaoming);
                startActivity(intent);
            }
        });
    }
}
