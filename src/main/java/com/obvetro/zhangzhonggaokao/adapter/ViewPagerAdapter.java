/*
 * Serves a list of fragments as ViewPager pages. Both the page count and each page's fragment come
 * from the list handed to the constructor.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mfragmentList;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The list is kept by reference, so the caller must call notifyDataSetChanged after
        // changing it before the pager sees the change.
        mfragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list gives a count of zero, so the pager asks for no position and this null
        // return is not reached in normal paging.
        if (mfragmentList == null) {
            return null;
        }
        return mfragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mfragmentList == null ? 0 : mfragmentList.size();
    }
}
