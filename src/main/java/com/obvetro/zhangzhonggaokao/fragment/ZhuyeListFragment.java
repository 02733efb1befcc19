/*
 * Holds a list of majors fed from outside through loadData and opens a major's detail page when a
 * row's button is tapped. onCreateView builds the view and adapter once over resultInfos. loadData
 * replaces that list with the view model's level-tree form of the given majors and tells the
 * adapter to redraw.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.activity.ZhuanyeDetailActivity;
import com.obvetro.zhangzhonggaokao.adapter.ChaZhuanyeResultAdapter;
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentZhuanyeListBinding;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;

import java.util.ArrayList;
import java.util.List;

public class ZhuyeListFragment extends BaseFragment {

    private FragmentZhuanyeListBinding mBind;
    private boolean hadLoad = false;

    private ChaZhuanyeResultAdapter adapter;
    /**
     * Shared with the adapter, so loadData fills it in place rather than replacing the object.
     */
    private List<GkZyInfo> resultInfos = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentZhuanyeListBinding.inflate(LayoutInflater.from(getContext()));

            // recyclerView & 适配器初始化
            adapter = new ChaZhuanyeResultAdapter(R.layout.item_cha_zhuanye_result, resultInfos, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转到专业详情
                    GkZyInfo gkZyInfo = (GkZyInfo) view.getTag();
                    Intent intent = new Intent(getActivity(), ZhuanyeDetailActivity.class);
                    // Passed under the "gkZyInfo" key, the same key the detail fragments read from
                    // their arguments.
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
     * The given list is reshaped by processGkZyLevelTree before it is shown; the caller's list is
     * not stored.
     */
    public void loadData(List<GkZyInfo> resultInfos) {
        // If called before onCreateView, adapter is null and the redraw throws, but resultInfos is
        // already filled, so the first build then shows those rows. If the reshaping throws, the
        // list stays empty.
        try {
            this.resultInfos.clear();
            this.resultInfos.addAll(BaseApp.appViewModel.processGkZyLevelTree(resultInfos));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
