/*
 * Shows details for one GkZyInfo record taken from the "gkZyInfo" extra. The header shows its
 * level names, type and degree. Three fragments share the record under fixed tab titles. A save
 * toggle backed by BaseApp.appViewModel is keyed by the third-level name; isCollect holds the
 * saved state read once in onCreate and is flipped after each toggle.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.adapter.TopViewPagerAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.databinding.ActivityZhuanyeDetailBinding;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;
import com.obvetro.zhangzhonggaokao.fragment.ZhuanyeJieshaoFragment;
import com.obvetro.zhangzhonggaokao.fragment.ZhuanyeJiuyeFragment;
import com.obvetro.zhangzhonggaokao.fragment.ZhuanyeYuanxiaoFragment;

import java.util.ArrayList;
import java.util.List;

public class ZhuanyeDetailActivity extends BaseActivity {

    private ActivityZhuanyeDetailBinding mBind;
    private GkZyInfo gkZyInfo;
    private boolean isCollect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBind = ActivityZhuanyeDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing extra leaves gkZyInfo null, and the next line throws.
        gkZyInfo = (GkZyInfo) getIntent().getSerializableExtra("gkZyInfo");

        mBind.tvTopTitle.setText(gkZyInfo.getThirdLevelName());

        // Example: name X and type Y show as "X（Y）", with full-width parentheses.
        mBind.tvMingzi.setText(gkZyInfo.getThirdLevelName() + "（" + gkZyInfo.getType() + "）");
        mBind.tvTopDesc1.setText(gkZyInfo.getSecondLevelName());
        // A fixed label is prepended to the degree value.
        mBind.tvTopDesc2.setText("授予学位：" + gkZyInfo.getDegreeAwarded());

        // Fragments and titles are listed in matching order, one title per tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ZhuanyeJieshaoFragment(gkZyInfo));
        fragments.add(new ZhuanyeYuanxiaoFragment(gkZyInfo));
        fragments.add(new ZhuanyeJiuyeFragment(gkZyInfo));

        List<String> titles = new ArrayList<>();
        titles.add("专业介绍");
        titles.add("招生院校");
        titles.add("结业前景");

        TopViewPagerAdapter adapter = new TopViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBind.viewPager.setAdapter(adapter);
        mBind.tabLayout.setupWithViewPager(mBind.viewPager);

        // Looked up by third-level name, so records sharing that name share one saved state; like
        // the school screen, it is not reread later.
        isCollect = BaseApp.appViewModel.checkShoucangZhuanye(gkZyInfo.getThirdLevelName());
        if (isCollect) {
            mBind.ivShoucang.setImageResource(R.mipmap.shoucang2);
        } else {
            mBind.ivShoucang.setImageResource(R.mipmap.shoucang1);
        }

        mBind.ivShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCollect) {
                    // Removal goes by name, while adding passes the whole record.
                    BaseApp.appViewModel.delShoucangZhuanye(gkZyInfo.getThirdLevelName());
                    mBind.ivShoucang.setImageResource(R.mipmap.shoucang1);
                } else {
                    BaseApp.appViewModel.shoucangZhuanye(gkZyInfo);
                    mBind.ivShoucang.setImageResource(R.mipmap.shoucang2);
                }
                // Flipped after the call, so the next click takes the other branch.
                isCollect = !isCollect;
            }
        });

    }
}
