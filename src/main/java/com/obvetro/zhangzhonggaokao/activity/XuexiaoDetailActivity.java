/*
 * Shows details for one GkXxInfo record received in the "gkXxInfo" extra. It fills the header
 * texts and builds a three-tab ViewPager whose fragments each get the same record. A toggle adds
 * the record to, or removes it from, the saved set kept by BaseApp.appViewModel. isCollect mirrors
 * whether the school name is in that set and is flipped after each toggle, so the icon and the
 * next action stay in step.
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
import com.obvetro.zhangzhonggaokao.databinding.ActivityXuexiaoDetailBinding;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;
import com.obvetro.zhangzhonggaokao.fragment.FenshuxianFragment;
import com.obvetro.zhangzhonggaokao.fragment.XuexiaoZhuyeFragment;
import com.obvetro.zhangzhonggaokao.fragment.ZhaoshengzhuanyeFragment;

import java.util.ArrayList;
import java.util.List;

public class XuexiaoDetailActivity extends BaseActivity {

    private ActivityXuexiaoDetailBinding mBind;
    private GkXxInfo gkXxInfo;
    /**
     * Read once from checkShoucangXuexiao and only flipped locally afterwards, so changes made
     * elsewhere while this screen is open are not seen.
     */
    private boolean isCollect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBind = ActivityXuexiaoDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The extra must be present; if it is null, the getSchoolName call below throws.
        gkXxInfo = (GkXxInfo) getIntent().getSerializableExtra("gkXxInfo");

        mBind.tvTopTitle.setText(gkXxInfo.getSchoolName());

        mBind.tvMingzi.setText(gkXxInfo.getSchoolName());
        mBind.tvDiqu.setText(gkXxInfo.getProvince());
        mBind.tvBenke.setText(gkXxInfo.getUndergraduateOrCollege());
        mBind.tvGongban.setText(gkXxInfo.getPublicPrivate());

        // Example: a rate of "3.5%" with the five fields A to E gives "保研资格|A|B|C|D|E"; without a
        // positive rate the prefix is dropped, and a null field prints as "null".
        mBind.tvTopDesc.setText(
                (isPostgraduate() ? "保研资格|" : "")
                        + gkXxInfo.getIsDoubleFirstClass() + "|"
                        + gkXxInfo.getNationalProvincialKey() + "|"
                        + gkXxInfo.getFirstClassUniversity() + "|"
                        + gkXxInfo.getIs211() + "|"
                        + gkXxInfo.getIs985()
        );

        List<Fragment> fragments = new ArrayList<>();
        // The three fragments and the three titles below are listed in matching order.
        fragments.add(new XuexiaoZhuyeFragment(gkXxInfo));
        fragments.add(new FenshuxianFragment(gkXxInfo));
        fragments.add(new ZhaoshengzhuanyeFragment(gkXxInfo));

        List<String> titles = new ArrayList<>();
        titles.add("院校主页");
        titles.add("分数线");
        titles.add("招生专业");

        TopViewPagerAdapter adapter = new TopViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBind.viewPager.setAdapter(adapter);
        // The tabs take their labels from the adapter's page titles.
        mBind.tabLayout.setupWithViewPager(mBind.viewPager);

        // The saved state is looked up by school name, so two records with the same name share it.
        isCollect = BaseApp.appViewModel.checkShoucangXuexiao(gkXxInfo.getSchoolName());
        if (isCollect) {
            mBind.ivShoucang.setImageResource(R.mipmap.shoucang2);
        } else {
            mBind.ivShoucang.setImageResource(R.mipmap.shoucang1);
        }

        mBind.ivShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCollect) {
                    // Removal goes by name, while adding stores the whole record.
                    BaseApp.appViewModel.delShoucangXuexiao(gkXxInfo.getSchoolName());
                    mBind.ivShoucang.setImageResource(R.mipmap.shoucang1);
                } else {
                    BaseApp.appViewModel.shoucangXuexiao(gkXxInfo);
                    mBind.ivShoucang.setImageResource(R.mipmap.shoucang2);
                }
                // Flipped after the call, so the branch above always reflects the state before
                // this click.
                isCollect = !isCollect;
            }
        });

    }


    /**
     * True only when the rate string, with every "%" removed, parses to a number above 0. For
     * example, "12.5%" gives 12.5 and true, while "0%", null or unparsable text gives false
     * because the parse exception is caught.
     */
    private boolean isPostgraduate() {
        try {
            return gkXxInfo.getPostgraduateRecommendationRate() != null && Double.valueOf(gkXxInfo.getPostgraduateRecommendationRate().replace("%", "")) > 0;
        } catch (Exception e) {
        }
        return false;
    }
}
