/*
 * Shows the majors a school admits, grouped by region, with one region shown at a time. The school
 * comes from the construction arguments; onCreateView builds the list once, registers listeners
 * through initEvent, then asks the shared view model for that school's majors. Each result
 * delivered to majorList rebuilds the region list and the region-to-majors map. The region dialog
 * then swaps the shown rows using that map. resultInfos is the same list object the adapter holds,
 * so every change is made in place and followed by notifyDataSetChanged.
 */
package com.obvetro.zhangzhonggaokao.fragment;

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
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.adapter.ZhaoshengzhuanyeAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentZhuanyeBinding;
import com.obvetro.zhangzhonggaokao.dialog.CommonSelectDialog;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;
import com.obvetro.zhangzhonggaokao.entity.MajorInfo;
import com.obvetro.zhangzhonggaokao.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhaoshengzhuanyeFragment extends BaseFragment {

    private FragmentZhuanyeBinding mBind;
    /**
     * Set after the first build; later onCreateView calls return the same root, so the query and
     * the observer run once per instance.
     */
    private boolean hadLoad = false;

    private ZhaoshengzhuanyeAdapter adapter;
    private List<MajorInfo> resultInfos = new ArrayList<>();
    private List<String> diquList = new ArrayList<>();
    /**
     * Keyed by getShengFen(); each value keeps the order the items arrived in.
     */
    private Map<String, List<MajorInfo>> diqu2MajorInfoMap = new HashMap<>();

    private GkXxInfo gkXxInfo;
    public ZhaoshengzhuanyeFragment() {
    }

    public ZhaoshengzhuanyeFragment(GkXxInfo gkXxInfo) {
        this.gkXxInfo = gkXxInfo;
        // The arguments outlive this object, so the page rebuilt after a restart shows the same one.
        Bundle arguments = new Bundle();
        arguments.putSerializable("gkXxInfo", gkXxInfo);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view built earlier is reused as is, keeping its list contents and selected region.
        if (!hadLoad) {
            // Read from the arguments rather than the field, because a fragment rebuilt by the
            // system goes through the no-argument constructor and only the arguments carry the
            // school.
            gkXxInfo = (GkXxInfo) getArguments().getSerializable("gkXxInfo");
            mBind = FragmentZhuanyeBinding.inflate(LayoutInflater.from(getContext()));

            // recyclerView & 适配器初始化
            adapter = new ZhaoshengzhuanyeAdapter(R.layout.item_zhaosheng_zhuanye, resultInfos, null);
            // Taps on a row have no effect.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                }
            });
            // Only the fourth offset is nonzero, about 10 dp converted to pixels.
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, CommonUtil.dip2px(10f)));
            mBind.recyclerView.setAdapter(adapter);

            // Must come after the binding and adapter exist, since the listeners it registers
            // write to both.
            initEvent();
            // 查询数据
            BaseApp.appViewModel.queryMajorList(gkXxInfo.getSchoolName(), null, null);

            hadLoad = true;
        }
        return mBind.getRoot();
    }

    private void initEvent() {
        // 观察者
        BaseApp.appViewModel.majorList.observe(this, new Observer<List<MajorInfo>>() {
            @Override
            public void onChanged(List<MajorInfo> majorInfos) {
                // Example: values A, B, A give diquList [A, B], with A mapped to two items.
                // A new result takes the place of the last one.
                resultInfos.clear();
                diquList.clear();
                diqu2MajorInfoMap.clear();
                for (MajorInfo majorInfo : majorInfos) {
                    // A linear search keeps first-seen order, for example regions B, A, B give [B,
                    // A].
                    if (!diquList.contains(majorInfo.getShengFen())) {
                        diquList.add(majorInfo.getShengFen());
                    }
                    List<MajorInfo> majorInfoList = diqu2MajorInfoMap.get(majorInfo.getShengFen());
                    if (majorInfoList == null) {
                        majorInfoList = new ArrayList<>();
                        diqu2MajorInfoMap.put(majorInfo.getShengFen(), majorInfoList);
                    }
                    majorInfoList.add(majorInfo);
                }

                // With no items, the list is left empty and the label stays as it was. Otherwise
                // the first value in diquList is selected by default.
                if (!diquList.isEmpty()) {
                    // Matches the rows added on the next line, so the label and list agree after
                    // each new result.
                    mBind.tvDiqu.setText(diquList.get(0));
                    resultInfos.addAll(diqu2MajorInfoMap.get(diquList.get(0)));
                }

                adapter.notifyDataSetChanged();
            }
        });

        // 选择地区
        mBind.llDiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出地区选择弹窗
                new CommonSelectDialog(getContext(), diquList, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is expected to tag the tapped view with the region string
                        // chosen from diquList.
                        String selectedDiqu = (String) view.getTag();

                        mBind.tvDiqu.setText(selectedDiqu);

                        // A region that is not a key gives null; the list is then emptied rather
                        // than left stale.
                        List<MajorInfo> majorInfoList = diqu2MajorInfoMap.get(selectedDiqu);
                        resultInfos.clear();
                        if (majorInfoList != null) {
                            resultInfos.addAll(majorInfoList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }).show();
            }
        });

        // 选择文理
        mBind.llWenli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出文理选择弹窗
                new CommonSelectDialog(getContext(), Arrays.asList("不分文理"), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).show();
            }
        });
    }
}
