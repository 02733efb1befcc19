/*
 * Shows a list of KaoshengBiduInfo entries and opens BiduDetailActivity for the one tapped.
 * onCreateView builds the view, adapter and click handler once, subscribes to the shared
 * BaseApp.appViewModel.kaoshengBiduList, then asks the view model to load with getGkArticleList.
 * Each list the view model publishes replaces the rows shown.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.activity.BiduDetailActivity;
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.adapter.KaoshiBiduAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentBiduBinding;
import com.obvetro.zhangzhonggaokao.entity.KaoshengBiduInfo;

import java.util.ArrayList;
import java.util.List;

public class BiduFragment extends BaseFragment {

    /**
     * Guards the one-time setup, so a later onCreateView on the same instance returns the root
     * already built without adding a second observer or decoration.
     */
    private boolean hadLoad = false;
    private FragmentBiduBinding mBind;
    private KaoshiBiduAdapter adapter;
    /**
     * Handed to the adapter when it is built and only refilled in place, so a click position
     * indexes straight into it.
     */
    private List<KaoshengBiduInfo> resultInfos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentBiduBinding.inflate(LayoutInflater.from(getContext()));
            adapter = new KaoshiBiduAdapter(R.layout.item_kaosheng_bidu, resultInfos, null);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    KaoshengBiduInfo kaoshengBiduInfo = resultInfos.get(position);
                    Intent intent = new Intent(requireActivity(), BiduDetailActivity.class);
                    // The whole entry goes in the intent under the key kaoshengBiduInfo, so
                    // putExtra needs it to be serializable or parcelable.
                    intent.putExtra("kaoshengBiduInfo", kaoshengBiduInfo);
                    startActivity(intent);
                }
            });
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, 0));
            mBind.recyclerView.setAdapter(adapter);
            BaseApp.appViewModel.kaoshengBiduList.observe(this, new Observer<List<KaoshengBiduInfo>>() {
                @Override
                public void onChanged(List<KaoshengBiduInfo> kaoshengBiduInfos) {
                    // Clearing before adding replaces the previous result instead of appending to
                    // it, so an empty list shows no rows.
                    resultInfos.clear();
                    resultInfos.addAll(kaoshengBiduInfos);
                    adapter.notifyDataSetChanged();
                }
            });
            BaseApp.appViewModel.getGkArticleList("KSBD");
            hadLoad = true;
        }
        return mBind.getRoot();
    }
}
