/*
 * Lists AdmissionScoreInfo items with the ItemChaDaxueResultBinding layout that
 * ChaDaxueResultAdapter also uses, putting getXueXiaoMing, getChengShi, getBanXueXingZhi and
 * getXueXiaoLeiXing into its four text views.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.zhangzhonggaokao.databinding.ItemChaDaxueResultBinding;
import com.obvetro.zhangzhonggaokao.entity.AdmissionScoreInfo;

import java.util.List;

public class ChengjiResultAdapter extends BaseQuickAdapter<AdmissionScoreInfo, BaseViewHolder> {

    private View.OnClickListener onClickListener;

    public ChengjiResultAdapter(int layoutResId, List<AdmissionScoreInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AdmissionScoreInfo admissionScoreInfo) {
        try {
            // Because this binding class is reused, the layout passed to the constructor must
            // contain tvMingzi, tvDiqu, tvBenke and tvGongban. If bind cannot find them it throws,
            // and the catch leaves the row unfilled.
            ItemChaDaxueResultBinding binding = ItemChaDaxueResultBinding.bind(baseViewHolder.itemView);

            binding.tvMingzi.setText(admissionScoreInfo.getXueXiaoMing());
            binding.tvDiqu.setText(admissionScoreInfo.getChengShi());
            binding.tvBenke.setText(admissionScoreInfo.getBanXueXingZhi());
            binding.tvGongban.setText(admissionScoreInfo.getXueXiaoLeiXing());

        } catch (Exception e) {
        }
    }
}
