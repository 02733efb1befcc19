/*
 * Copies four string fields of each GkXxInfo (getSchoolName, getProvince,
 * getUndergraduateOrCollege, getPublicPrivate) into the four text views of an
 * ItemChaDaxueResultBinding row whenever BaseQuickAdapter asks convert to fill a row.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.zhangzhonggaokao.databinding.ItemChaDaxueResultBinding;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;

import java.util.List;

public class ChaDaxueResultAdapter extends BaseQuickAdapter<GkXxInfo, BaseViewHolder> {

    private View.OnClickListener onClickListener;

    public ChaDaxueResultAdapter(int layoutResId, List<GkXxInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GkXxInfo xxInfo) {
        try {
            // bind wraps the existing itemView and does not inflate, so a recycled row is refilled
            // in place. If anything in the try throws, the row keeps whatever text was set before
            // that point.
            ItemChaDaxueResultBinding binding = ItemChaDaxueResultBinding.bind(baseViewHolder.itemView);

            binding.tvMingzi.setText(xxInfo.getSchoolName());
            binding.tvDiqu.setText(xxInfo.getProvince());
            binding.tvBenke.setText(xxInfo.getUndergraduateOrCollege());
            binding.tvGongban.setText(xxInfo.getPublicPrivate());

        } catch (Exception e) {
        }
    }
}
