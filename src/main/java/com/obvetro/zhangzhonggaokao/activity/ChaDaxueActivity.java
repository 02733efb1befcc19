/*
 * Lets the user narrow the school list with three single-choice rows and shows the matches. Each
 * row keeps its choice in a field that starts at "不限". Tapping an item stores the value, rebinds
 * that row and calls search, which sends all three current values to the shared app view model.
 * Results come back through the observer on gkXxInfoList, which refills the list the result
 * adapter draws. Tapping a result opens its detail page.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.adapter.ChaDaxueResultAdapter;
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.adapter.DiquAdapter;
import com.obvetro.zhangzhonggaokao.adapter.ZongheAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.databinding.ActivityChaDaxueBinding;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;
import com.obvetro.zhangzhonggaokao.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查大学: every school, narrowed by province, by 本科/专科 and by a 综合 tag. "不限" leaves a row
 * out of the filter.
 */
public class ChaDaxueActivity extends BaseActivity {
    private ActivityChaDaxueBinding mBind;
    /**
     * The first entry must stay "不限" to equal the initial benke and zonghe values, so the row
     * starts with it selected.
     */
    private String[] benkes = {"不限", "本科", "专科"};
    private String[] zonghes = {"不限", "985", "211", "双一流", "综合类", "理工类", "师范类"};
    private String diqu = "不限", benke = "不限", zonghe = "不限";
    private DiquAdapter diquAdapter;
    private DiquAdapter benkeAdapter;
    private ZongheAdapter zongheAdapter;
    private ChaDaxueResultAdapter adapter;
    /**
     * This is the same list instance the result adapter draws. The observer changes its contents
     * in place and never replaces it, so the adapter keeps seeing the current data.
     */
    private List<GkXxInfo> resultInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityChaDaxueBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 地区
        List<String> diqus = new ArrayList<>();
        diqus.add("不限");
        // "不限" goes in front of the provinces from resources, so position 0 is 不限 and position 1
        // is the first province.
        diqus.addAll(Arrays.asList(getResources().getStringArray(R.array.provinces)));
        diquAdapter = new DiquAdapter(R.layout.item_shaixuan, diqus, null);
        diquAdapter.setSelectDiqu(diqu);
        diquAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getData() is the list the adapter was given, so the tapped position maps
                // straight to the chosen text.
                diqu = diquAdapter.getData().get(position);
                diquAdapter.setSelectDiqu(diqu);
                // Rebinds every item in the row, so both the old and the new choice redraw against
                // the value just set.
                diquAdapter.notifyDataSetChanged();
                search();
            }
        });
        // Each item gets dip2px(5) on both sides, so two neighbours sit twice that apart, with
        // dip2px(10) below each item.
        mBind.diquRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.diquRecyclerView.setAdapter(diquAdapter);
        // 本科/专科
        benkeAdapter = new DiquAdapter(R.layout.item_shaixuan, Arrays.asList(benkes), null);
        benkeAdapter.setSelectDiqu(benke);
        benkeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                benke = benkeAdapter.getData().get(position);
                benkeAdapter.setSelectDiqu(benke);
                benkeAdapter.notifyDataSetChanged();
                search();
            }
        });
        mBind.benkeRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.benkeRecyclerView.setAdapter(benkeAdapter);
        // 综合
        zongheAdapter = new ZongheAdapter(R.layout.item_shaixuan, Arrays.asList(zonghes), null);
        zongheAdapter.setSelectDiqu(zonghe);
        zongheAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                zonghe = zongheAdapter.getData().get(position);
                zongheAdapter.setSelectDiqu(zonghe);
                zongheAdapter.notifyDataSetChanged();
                search();
            }
        });
        mBind.zongheRecyclerView.addItemDecoration(new CustomItemDecoration(CommonUtil.dip2px(5), 0, CommonUtil.dip2px(5), CommonUtil.dip2px(10)));
        mBind.zongheRecyclerView.setAdapter(zongheAdapter);

        // 院校列表
        adapter = new ChaDaxueResultAdapter(R.layout.item_cha_daxue_result, resultInfos, null);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(ChaDaxueActivity.this, XuexiaoDetailActivity.class);
                // The item is read from resultInfos by position, which matches because the adapter
                // draws that same list.
                intent.putExtra("gkXxInfo", resultInfos.get(position));
                startActivity(intent);
            }
        });
        mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, 0));
        mBind.recyclerView.setAdapter(adapter);

        // Registered with this activity as lifecycle owner before the first search runs, so the
        // first reply already has a listener.
        BaseApp.appViewModel.gkXxInfoList.observe(this, new Observer<List<GkXxInfo>>() {
            @Override
            public void onChanged(List<GkXxInfo> gkXxInfos) {
                // clear then addAll keeps the same list object; an empty reply leaves the list
                // empty and the page blank.
                resultInfos.clear();
                resultInfos.addAll(gkXxInfos);
                adapter.notifyDataSetChanged();
            }
        });

        Toaster.show("院校获取中...");
        // The first search runs with all three filters at "不限".
        search();
    }

    private void search() {
        // Every call sends the three current values together, so changing one row keeps the other
        // rows' choices in the query.
        BaseApp.appViewModel.getXxList(null, diqu, benke, zonghe);
    }
}
