/*
 * Shows entrance score rows for one school, grouped by location, and lets the user switch
 * location. onCreateView restores the school from the arguments and builds the list. initEvent
 * registers the observer and click handlers, and then the shared view model is asked for scores by
 * school name. Each result on admissionScoreList is regrouped into diquList and diqu2FenshuMap and
 * the first location is shown. The location picker later swaps resultInfos for another group from
 * the same map.
 */
package com.obvetro.zhangzhonggaokao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.adapter.CustomItemDecoration;
import com.obvetro.zhangzhonggaokao.adapter.FenshuxianAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.base.BaseFragment;
import com.obvetro.zhangzhonggaokao.databinding.FragmentFenshuxianBinding;
import com.obvetro.zhangzhonggaokao.dialog.CommonSelectDialog;
import com.obvetro.zhangzhonggaokao.entity.AdmissionScoreInfo;
import com.obvetro.zhangzhonggaokao.entity.FenshuxianInfo;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenshuxianFragment extends BaseFragment {

    /**
     * Set after the first build, so later onCreateView calls return the same root without
     * registering the observer and click handlers again.
     */
    private boolean hadLoad = false;
    private FragmentFenshuxianBinding mBind;
    private GkXxInfo gkXxInfo;

    private FenshuxianAdapter adapter;
    /**
     * Rows of the chosen location only. The adapter was built on this list, so the list is
     * refilled in place and never replaced.
     */
    private List<FenshuxianInfo> resultInfos = new ArrayList<>();
    /**
     * Distinct locations in the order they first appear. The first one is shown by default, and
     * the same list feeds the location picker.
     */
    private List<String> diquList = new ArrayList<>();
    /**
     * Maps each location to its rows, three per record, and is rebuilt from scratch on every new
     * result.
     */
    private Map<String, List<FenshuxianInfo>> diqu2FenshuMap = new HashMap<>();//所在地Key map

    public FenshuxianFragment() {
    }

    public FenshuxianFragment(GkXxInfo gkXxInfo) {
        this.gkXxInfo = gkXxInfo;
        // The arguments outlive this object, so the page rebuilt after a restart shows the same one.
        Bundle arguments = new Bundle();
        arguments.putSerializable("gkXxInfo", gkXxInfo);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            // The school is read from the arguments rather than the field because a fragment the
            // system recreates comes back through the no-argument constructor with only its
            // arguments restored.
            gkXxInfo = (GkXxInfo) getArguments().getSerializable("gkXxInfo");
            mBind = FragmentFenshuxianBinding.inflate(LayoutInflater.from(getContext()));
            adapter = new FenshuxianAdapter(R.layout.item_fenshuxian, resultInfos, null);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                }
            });
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, 0));
            mBind.recyclerView.setAdapter(adapter);
            initEvent();
            // Only the school name narrows the query; both other filters are passed as null.
            BaseApp.appViewModel.queryAdmissionScore(gkXxInfo.getSchoolName(), null, null);
            hadLoad = true;
        }
        return mBind.getRoot();
    }

    /**
     * The observer and the location picker read and write the same three collections. LiveData
     * observers and click handlers both run on the main thread, so their updates never overlap.
     */
    private void initEvent() {
        BaseApp.appViewModel.admissionScoreList.observe(this, new Observer<List<AdmissionScoreInfo>>() {
            @Override
            public void onChanged(List<AdmissionScoreInfo> admissionScoreInfos) {
                // Each record becomes three rows, for 2022, 2021 and 2020 in that order. For
                // example, records for locations A, B, A give diquList [A, B], six rows under A
                // and three under B. A new result takes the place of the last one.
                resultInfos.clear();
                diquList.clear();
                diqu2FenshuMap.clear();
                for (AdmissionScoreInfo admissionScoreInfo : admissionScoreInfos) {
                    //所在地
                    if (!diquList.contains(admissionScoreInfo.getSuoZaiDi())) {
                        diquList.add(admissionScoreInfo.getSuoZaiDi());
                    }
                    //2022
                    List<FenshuxianInfo> tmpList = diqu2FenshuMap.get(admissionScoreInfo.getSuoZaiDi());
                    // The first record for a location creates its list, and later records with the
                    // same location append to it.
                    if (tmpList == null) {
                        tmpList = new ArrayList<>();
                        diqu2FenshuMap.put(admissionScoreInfo.getSuoZaiDi(), tmpList);
                    }
                    FenshuxianInfo fenshuxianInfo2022 = new FenshuxianInfo();
                    fenshuxianInfo2022.setYear("2022");
                    fenshuxianInfo2022.setPiCi(admissionScoreInfo.getPiCi());
                    fenshuxianInfo2022.setScore(admissionScoreInfo.getScore2022());
                    fenshuxianInfo2022.setKeMu(admissionScoreInfo.getKeMu());
                    fenshuxianInfo2022.setBiaoQian(admissionScoreInfo.getBiaoQian());
                    tmpList.add(fenshuxianInfo2022);
                    //2021
                    FenshuxianInfo fenshuxianInfo2021 = new FenshuxianInfo();
                    fenshuxianInfo2021.setYear("2021");
                    fenshuxianInfo2021.setPiCi(admissionScoreInfo.getPiCi());
                    fenshuxianInfo2021.setScore(admissionScoreInfo.getScore2021());
                    fenshuxianInfo2021.setKeMu(admissionScoreInfo.getKeMu());
                    fenshuxianInfo2021.setBiaoQian(admissionScoreInfo.getBiaoQian());
                    tmpList.add(fenshuxianInfo2021);
                    //2020
                    FenshuxianInfo fenshuxianInfo2020 = new FenshuxianInfo();
                    fenshuxianInfo2020.setYear("2020");
                    fenshuxianInfo2020.setPiCi(admissionScoreInfo.getPiCi());
                    fenshuxianInfo2020.setScore(admissionScoreInfo.getScore2020());
                    fenshuxianInfo2020.setKeMu(admissionScoreInfo.getKeMu());
                    fenshuxianInfo2020.setBiaoQian(admissionScoreInfo.getBiaoQian());
                    tmpList.add(fenshuxianInfo2020);
                }
                // On an empty result no location is selected: tvDiqu keeps its previous text and
                // the list shows no rows.
                if (!diquList.isEmpty()) {
                    mBind.tvDiqu.setText(diquList.get(0));
                    // diquList and diqu2FenshuMap are filled from the same records, so the first
                    // location always has a group here.
                    resultInfos.addAll(diqu2FenshuMap.get(diquList.get(0)));
                }
                adapter.notifyDataSetChanged();
            }
        });
        mBind.llDiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on each click from the current diquList, so it offers the
                // locations of the latest result.
                CommonSelectDialog commonSelectDialog = new CommonSelectDialog(getContext(), diquList, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker reports the chosen location as the clicked view's tag, which
                        // must be a String for this cast to succeed.
                        String location = (String) v.getTag();
                        mBind.tvDiqu.setText(location);
                        List<FenshuxianInfo> tmpList = diqu2FenshuMap.get(location);
                        resultInfos.clear();
                        // A location with no group in the map leaves the list empty instead of
                        // failing.
                        if (tmpList != null) {
                            resultInfos.addAll(tmpList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                commonSelectDialog.show();
            }
        });
        mBind.llWenli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonSelectDialog commonSelectDialog = new CommonSelectDialog(getContext(), Arrays.asList("不分文理"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                commonSelectDialog.show();
            }
        });
    }
}
