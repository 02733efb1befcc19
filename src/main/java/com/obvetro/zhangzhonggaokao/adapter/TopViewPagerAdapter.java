package com.obvetro.zhangzhonggaokao.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * ViewPagerAdapter whose pages carry titles, for a TabLayout above the pager. Titles are matched
 * to fragments by index.
 */
public class TopViewPagerAdapter extends ViewPagerAdapter {

    private List<String> titles;

    public TopViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
