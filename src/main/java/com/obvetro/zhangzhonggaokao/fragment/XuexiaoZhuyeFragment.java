/*
 * Shows a school's introduction and contact details from the GkXxInfo stored in the fragment
 * arguments. The text is set only once, when the view is first built.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentXuexiaoZhuyeBinding;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;

public class XuexiaoZhuyeFragment extends BaseFragment {

    /**
     * After the first build, later onCreateView calls return the same root without reading the
     * arguments again.
     */
    private boolean hadLoad = false;
    private FragmentXuexiaoZhuyeBinding mBind;
    private GkXxInfo gkXxInfo;

    public XuexiaoZhuyeFragment() {
    }

    public XuexiaoZhuyeFragment(GkXxInfo gkXxInfo) {
        this.gkXxInfo = gkXxInfo;
        // The arguments outlive this object, so the page rebuilt after a restart shows the same one.
        Bundle arguments = new Bundle();
        arguments.putSerializable("gkXxInfo", gkXxInfo);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            // Read from the arguments because a recreated fragment comes back through the
            // no-argument constructor with only its arguments restored.
            gkXxInfo = (GkXxInfo) getArguments().getSerializable("gkXxInfo");
            mBind = FragmentXuexiaoZhuyeBinding.inflate(LayoutInflater.from(getContext()));
            // Without a school, both text views keep their layout text.
            if (gkXxInfo != null) {
                mBind.tvJieshaoDesc.setText(gkXxInfo.getIntroduction());
                // Phone, email and website are joined into one block, one per line, each after its
                // label.
                mBind.tvLianxifangshi.setText("招生电话：" + gkXxInfo.getAdmissionPhone() + "\n电子邮件：" + gkXxInfo.getEmail() + "\n官网：" + gkXxInfo.getWebsite());
            }
            hadLoad = true;
        }
        return mBind.getRoot();
    }
}
