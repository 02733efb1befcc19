/*
 * Home screen that routes taps to other screens. onCreateView inflates the layout once and wires
 * five entry points. Search and score entry open their activities directly. The university, major
 * and admission-rate entries first call OutRewardAdProcessor.showRewardAd and open their activity
 * only from its onRewardEnd callback. onResume refreshes the count label from the shared view
 * model every time the page comes back into view.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obvetro.zhangzhonggaokao.activity.ChaDaxueActivity;
import com.obvetro.zhangzhonggaokao.activity.ChaZhuanyeActivity;
import com.obvetro.zhangzhonggaokao.activity.Chengji1Activity;
import com.obvetro.zhangzhonggaokao.activity.LuqulvActivity;
import com.obvetro.zhangzhonggaokao.activity.SuosouXuexiaoActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentHomeBinding;
import com.xiaozhou.gremorelib.outmanager.OutRewardAdProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * Keeps the inflated root and its click handlers from being built again when onCreateView runs
     * a second time on this instance.
     */
    private boolean hadLoad = false;
    private FragmentHomeBinding mBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentHomeBinding.inflate(LayoutInflater.from(getContext()));
            mBind.llSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), SuosouXuexiaoActivity.class));
                }
            });
            mBind.llChadaxue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the screen waits for onRewardEnd, so if that callback never fires
                    // the screen is not opened.
                    OutRewardAdProcessor.showRewardAd(getActivity(), "chazhuanye", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            startActivity(new Intent(getActivity(), ChaDaxueActivity.class));
                        }
                    });
                }
            });
            mBind.llChazhuanye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same gate as the university entry, with the same key string, leading to the
                    // major lookup screen.
                    OutRewardAdProcessor.showRewardAd(getActivity(), "chazhuanye", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            startActivity(new Intent(getActivity(), ChaZhuanyeActivity.class));
                        }
                    });
                }
            });
            mBind.tvTianxieChengji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), Chengji1Activity.class));
                }
            });
            mBind.llChaluqulv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same gate and key again, here leading to LuqulvActivity.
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

    @Override
    public void onResume() {
        super.onResume();
        // A count of zero or below leaves the label as it stands, such as the layout's default
        // text, while a count of 12 is shown as the text 12. Because this runs on every resume, a
        // count changed on another screen appears when the user returns.
        if (BaseApp.appViewModel.chengjiTotalXuexiaoSize > 0) {
            mBind.tvBaokaoShuliang.setText(BaseApp.appViewModel.chengjiTotalXuexiaoSize + "");
        }
    }

    @Nullable
    @Override
    public FrameLayout getNativeView() {
        // Hands BaseFragment the container view from this layout through the getNativeView
        // override.
        return mBind.adContainer;
    }
}
