/*
 * Shows the school list and the major list from ShoucangInfo on two swipeable tabs. onCreate
 * builds both list fragments and pairs them with the titles 院校 and 专业 in a TopViewPagerAdapter. It
 * then links the TabLayout to the pager and fills the fragments from initShoucangInfo before
 * calling getGkZyList on the shared view model.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvetro.zhangzhonggaokao.adapter.TopViewPagerAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.databinding.ActivityShoucangBinding;
import com.obvetro.zhangzhonggaokao.entity.ShoucangInfo;
import com.obvetro.zhangzhonggaokao.fragment.ShoucangXuexiaoListFragment;
import com.obvetro.zhangzhonggaokao.fragment.ShoucangZhuanyeListFragment;

import java.util.ArrayList;
import java.util.List;

public class ShoucangActivity extends BaseActivity {
    private ActivityShoucangBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityShoucangBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 创建 Fragment 对象
        List<Fragment> fragments = new ArrayList<>();
        ShoucangXuexiaoListFragment shoucangXuexiaoListFragment = new ShoucangXuexiaoListFragment();
        ShoucangZhuanyeListFragment shoucangZhuanyeListFragment = new ShoucangZhuanyeListFragment();


        // 将 Fragment 对象添加到列表中
        fragments.add(shoucangXuexiaoListFragment);
        fragments.add(shoucangZhuanyeListFragment);

        // Titles are indexed like the fragments, so 院校 labels the school list and 专业 the major
        // list; reordering one list without the other mislabels the tabs.
        List<String> titles = new ArrayList<>();
        titles.add("院校");
        titles.add("专业");

        // 创建 ViewPager 适配器
        TopViewPagerAdapter adapter = new TopViewPagerAdapter(getSupportFragmentManager(), fragments, titles);

        // 将适配器设置给 ViewPager
        mBind.viewPager.setAdapter(adapter);

        // 将 ViewPager 和 TabLayout 进行关联
        mBind.tabLayout.setupWithViewPager(mBind.viewPager);

        // The fragment references kept from construction receive their lists directly, not through
        // the adapter.
        ShoucangInfo shoucang = BaseApp.appViewModel.initShoucangInfo();

        shoucangXuexiaoListFragment.loadData(shoucang.getXuexiaoList());
        shoucangZhuanyeListFragment.loadData(shoucang.getZyList());

        // Called after both fragments already hold their lists; nothing in this method uses its
        // result.
        BaseApp.appViewModel.getGkZyList();
    }
}
