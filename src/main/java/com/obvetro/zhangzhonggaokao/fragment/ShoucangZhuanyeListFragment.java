/*
 * Favourites tab listing saved majors. The list and its tap handler are built once in
 * onCreateView, and data comes in through loadData. A tapped row opens ZhuanyeDetailActivity with
 * that GkZyInfo under the key gkZyInfo.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.activity.ZhuanyeDetailActivity;
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.adapter.ShoucangZhuanyeResultAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentShoucangListBinding;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏夹 专业tab
 */
public class ShoucangZhuanyeListFragment extends BaseFragment {

    /**
     * Set after the first build, so a later onCreateView returns the same root without creating a
     * second adapter.
     */
    private boolean hadLoad = false;
    private FragmentShoucangListBinding mBind;

    private ShoucangZhuanyeResultAdapter adapter;
    /**
     * The adapter is built on this list, and loadData refills it in place, so a tapped position
     * always matches an entry here.
     */
    private List<GkZyInfo> resultInfos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentShoucangListBinding.inflate(LayoutInflater.from(getContext()));
            adapter = new ShoucangZhuanyeResultAdapter(R.layout.item_sousuo_xuexiao_result, resultInfos, null);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    GkZyInfo gkZyInfo = resultInfos.get(position);
                    Intent intent = new Intent(getActivity(), ZhuanyeDetailActivity.class);
                    intent.putExtra("gkZyInfo", gkZyInfo);
                    startActivity(intent);
                }
            });
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, 0));
            mBind.recyclerView.setAdapter(adapter);
            hadLoad = true;
        }
        return mBind.getRoot();
    }

    /**
     * Swaps in gkZyInfos as the full list of majors. If this runs before the view exists, the list
     * is still filled and only the notify on the null adapter fails. That failure is caught and
     * printed, so the adapter created later in onCreateView shows the data. A null argument fails
     * in addAll after the clear, so the list ends up empty.
     */
    public void loadData(List<GkZyInfo> gkZyInfos) {
        try {
            resultInfos.clear();
            resultInfos.addAll(gkZyInfos);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
