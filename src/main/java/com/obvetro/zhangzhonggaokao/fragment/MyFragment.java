/*
 * Settings page. onCreateView inflates the layout once, shows the app version and wires rows that
 * open the comment screen, the favourites screen and the privacy and user policy pages. The policy
 * pages load in WebViewActivity, while the record-filing site opens through a system ACTION_VIEW
 * intent. The fragment holds no data beyond the binding, and every row acts only when tapped.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obvetro.zhangzhonggaokao.activity.CommentActivity;
import com.obvetro.zhangzhonggaokao.activity.ShoucangActivity;
import com.obvetro.zhangzhonggaokao.activity.WebViewActivity;
import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentMyBinding;
import com.obvetro.zhangzhonggaokao.utils.CommonUtil;

/**
 * 设置
 */
public class MyFragment extends BaseFragment {

    /**
     * Prevents a second inflate and a second set of click handlers when onCreateView is called
     * again on this instance.
     */
    private boolean hadLoad = false;
    private FragmentMyBinding mBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentMyBinding.inflate(LayoutInflater.from(getContext()));
            mBind.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), CommentActivity.class));
                }
            });
            // The label is the fixed prefix followed by whatever CommonUtil.getVersion returns.
            mBind.tvVersion.setText("当前版本：" + CommonUtil.getVersion());
            mBind.llPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The page address travels in the url extra of an explicit intent to
                    // WebViewActivity. The user policy row below follows the same pattern with a
                    // different page.
                    intent.putExtra("url", "http://www.app.example/html/16zhangzhonggaokao/privacy_policy.html");
                    intent.setClass(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent);
                }
            });
            mBind.llUserXieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("url", "http://www.app.example/html/16zhangzhonggaokao/user_policy.html");
                    intent.setClass(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent);
                }
            });
            mBind.tvBeian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception while starting the viewer, such as no installed app being able
                    // to handle the link, is swallowed, so the tap then does nothing.
                    try {
                        Uri uri = Uri.parse("https://beian.miit.gov.cn");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
            mBind.llShoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ShoucangActivity.class));
                }
            });
            hadLoad = true;
        }
        return mBind.getRoot();
    }

    @Nullable
    @Override
    public FrameLayout getNativeView() {
        // Gives BaseFragment the container from this layout through the getNativeView override.
        return mBind.adContainer;
    }
}
