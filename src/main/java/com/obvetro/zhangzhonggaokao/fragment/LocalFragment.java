/*
 * Shows the 志愿 page with two entries. 填写成绩 opens Chengji1Activity directly, while 查录取率 first plays
 * a reward ad and opens LuqulvActivity only in its onRewardEnd callback. The binding is made once
 * and kept, so later onCreateView calls return the same view tree with its listeners already set.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvetro.zhangzhonggaokao.activity.Chengji1Activity;
import com.obvetro.zhangzhonggaokao.activity.LuqulvActivity;
import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentLocalBinding;
import com.xiaozhou.gremorelib.outmanager.OutRewardAdProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

/**
 * 志愿: the recommender and the admission check, opened as the home page opens them.
 */
public class LocalFragment extends BaseFragment {

    private boolean hadLoad = false;
    private FragmentLocalBinding mBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // hadLoad keeps the first binding. The inflater and container passed in are not used, and
        // the view is not attached here; the fragment manager attaches the returned root.
        if (!hadLoad) {
            mBind = FragmentLocalBinding.inflate(LayoutInflater.from(getContext()));
            mBind.tvTianxieChengji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), Chengji1Activity.class));
                }
            });
            mBind.llChaluqulv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the ad never reports its end, LuqulvActivity is not opened.
                    OutRewardAdProcessor.showRewardAd(getActivity(), "chazhuanye", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            startActivity(new Intent(getActivity(), LuqulvActivity.class));
                        }
                    });
                }
            });
            hadLoad = true;
        }
        return mBind.getRoot();
    }
}
