/*
 * Inflates a fixed page for a major, built once and reused; the stored major is not read by any
 * code here.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentZhuanyeJiuyeBinding;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;

public class ZhuanyeJiuyeFragment extends BaseFragment {

    private FragmentZhuanyeJiuyeBinding mBind;
    private boolean hadLoad = false;

    private GkZyInfo gkZyInfo;
    public ZhuanyeJiuyeFragment() {
    }

    public ZhuanyeJiuyeFragment(GkZyInfo gkZyInfo) {
        // Only kept in the field, not in the arguments, so a fragment rebuilt by the system has no
        // major.
        this.gkZyInfo = gkZyInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls skip inflation and return the first view.
        if (!hadLoad) {
            mBind = FragmentZhuanyeJiuyeBinding.inflate(LayoutInflater.from(getContext()));

            hadLoad = true;
        }
        return mBind.getRoot();
    }
}
