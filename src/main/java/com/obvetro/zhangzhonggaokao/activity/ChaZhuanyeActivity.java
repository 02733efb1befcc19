/*
 * Presents majors in two tabs, each backed by its own ZhuyeListFragment: undergraduate majors in
 * one and junior-college majors in the other. Both lists come from the shared
 * BaseApp.appViewModel. The activity observes two LiveData lists and forwards each emission to its
 * fragment. It then calls getGkZyList to request the data.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.obvetro.zhangzhonggaokao.adapter.TopViewPagerAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.databinding.ActivityChaZhuanyeBinding;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;
import com.obvetro.zhangzhonggaokao.fragment.ZhuyeListFragment;

import java.util.ArrayList;
import java.util.List;

public class ChaZhuanyeActivity extends BaseActivity {
    private ActivityChaZhuanyeBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityChaZhuanyeBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Page order matters: index 0 receives the undergraduate list and index 1 the
        // junior-college list, matching the order of titleList below.
        List<Fragment> fragmentList = new ArrayList<>();
        ZhuyeListFragment fragment1 = new ZhuyeListFragment();
        ZhuyeListFragment fragment2 = new ZhuyeListFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        List<String> titleList = new ArrayList<>();
        titleList.add("本科专业");
        titleList.add("专科专业");
        TopViewPagerAdapter adapter = new TopViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mBind.viewPager.setAdapter(adapter);
        // Links the tabs to the pager, so tapping a tab switches pages and swiping updates the
        // selected tab.
        mBind.tabLayout.setupWithViewPager(mBind.viewPager);
        // With the activity as owner, updates arrive only while it is started, and the observer is
        // dropped on destroy. Each emission replaces the fragment's data through loadData.
        BaseApp.appViewModel.gkBenkeZyInfoList.observe(ChaZhuanyeActivity.this, new Observer<List<GkZyInfo>>() {
            @Override
            public void onChanged(List<GkZyInfo> gkZyInfos) {
                fragment1.loadData(gkZyInfos);
            }
        });
        BaseApp.appViewModel.gkZhuankeZyInfoList.observe(ChaZhuanyeActivity.this, new Observer<List<GkZyInfo>>() {
            @Override
            public void onChanged(List<GkZyInfo> gkZyInfos) {
                fragment2.loadData(gkZyInfos);
            }
        });

        BaseApp.appViewModel.getGkZyList();
    }
}
