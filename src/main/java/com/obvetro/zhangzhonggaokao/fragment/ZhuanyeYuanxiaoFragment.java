/*
 * Lists the schools that offer one major and opens a school's detail page on tap. On first build
 * it wires the adapter over resultInfos, observes majorXuexiaoList, then asks the view model for
 * both this major's schools and the full school list. Rows are MajorInfo entries. A tap matches
 * the row's school name against allGkXxInfoList to find the GkXxInfo the detail page needs.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.activity.XuexiaoDetailActivity;
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.adapter.ZhuanyeXuexiaoAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentZhuanyeYuanxiaoBinding;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;
import com.obvetro.zhangzhonggaokao.entity.MajorInfo;

import java.util.ArrayList;
import java.util.List;

public class ZhuanyeYuanxiaoFragment extends BaseFragment {

    private FragmentZhuanyeYuanxiaoBinding mBind;
    private boolean hadLoad = false;

    private ZhuanyeXuexiaoAdapter adapter;
    private List<MajorInfo> resultInfos = new ArrayList<>();

    private GkZyInfo gkZyInfo;
    public ZhuanyeYuanxiaoFragment() {
    }

    public ZhuanyeYuanxiaoFragment(GkZyInfo gkZyInfo) {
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
            // Restores the major from the arguments, which survive the fragment being recreated.
            gkZyInfo = (GkZyInfo) getArguments().getSerializable("gkZyInfo");
            mBind = FragmentZhuanyeYuanxiaoBinding.inflate(LayoutInflater.from(getContext()));

            // recyclerView & 适配器初始化
            adapter = new ZhuanyeXuexiaoAdapter(R.layout.item_zhuanye_xuexiao, resultInfos, null);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // 跳转到学校详情
                    if (BaseApp.appViewModel.allGkXxInfoList == null || BaseApp.appViewModel.allGkXxInfoList.size() <= 0) {
                        return;
                    }
                    // Positions line up with resultInfos because the adapter was built over that
                    // same list.
                    MajorInfo majorInfo = resultInfos.get(position);
                    for (GkXxInfo gkXxInfo : BaseApp.appViewModel.allGkXxInfoList) {
                        // Compares the row's school name with each school's name exactly; with no
                        // match nothing opens.
                        if (gkXxInfo.getSchoolName().equals(majorInfo.getYuanXiaoMingCheng())) {
                            // 跳转
                            Intent intent = new Intent(requireActivity(), XuexiaoDetailActivity.class);
                            intent.putExtra("gkXxInfo", gkXxInfo);
                            startActivity(intent);
                            // Only the first school with that name is opened.
                            break;
                        }
                    }
                }
            });
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, 0));
            mBind.recyclerView.setAdapter(adapter);

            // Registered before the query below, so the result reaches a ready adapter.
            BaseApp.appViewModel.majorXuexiaoList.observe(this, new Observer<List<MajorInfo>>() {
                @Override
                public void onChanged(List<MajorInfo> majorInfos) {
                    resultInfos.clear();
                    // Each delivery replaces the rows wholly.
                    resultInfos.addAll(majorInfos);
                    adapter.notifyDataSetChanged();
                }
            });

            // 查询数据
            BaseApp.appViewModel.queryMajorXuexiaoList(null, null, gkZyInfo.getThirdLevelName());
            // 获取所有学校列表
            BaseApp.appViewModel.getXxList(null, null, null, null);

            hadLoad = true;
        }
        return mBind.getRoot();
    }
}
