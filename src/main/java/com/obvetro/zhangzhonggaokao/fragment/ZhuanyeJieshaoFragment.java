/*
 * Shows the description text of one major, taken from the GkZyInfo placed in the arguments. The
 * view is built once; later onCreateView calls return the same root.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentZhuanyeJieshaoBinding;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;

public class ZhuanyeJieshaoFragment extends BaseFragment {

    private FragmentZhuanyeJieshaoBinding mBind;
    /**
     * Guards the one-time build; the text is set only then.
     */
    private boolean hadLoad = false;

    private GkZyInfo gkZyInfo;
    public ZhuanyeJieshaoFragment() {
    }

    public ZhuanyeJieshaoFragment(GkZyInfo gkZyInfo) {
        this.gkZyInfo = gkZyInfo;
        // The arguments outlive this object, so the page rebuilt after a restart shows the same one.
        Bundle arguments = new Bundle();
        arguments.putSerializable("gkZyInfo", gkZyInfo);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!hadLoad) {
            // Taken from the arguments so a fragment recreated through the no-argument constructor
            // still finds its major.
            gkZyInfo = (GkZyInfo) getArguments().getSerializable("gkZyInfo");
            mBind = FragmentZhuanyeJieshaoBinding.inflate(LayoutInflater.from(getContext()));

            // With no major stored, the description keeps the text given by the layout.
            if (gkZyInfo != null) {
                mBind.tvJieshaoDesc.setText(gkZyInfo.getDescription());
            }

            hadLoad = true;
        }
        return mBind.getRoot();
    }
}
