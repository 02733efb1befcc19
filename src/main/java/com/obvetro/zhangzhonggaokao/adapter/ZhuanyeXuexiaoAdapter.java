/*
 * Shows each MajorInfo as a row in an ItemZhuanyeXuexiaoBinding layout. The school name and
 * province come from the item, and the other two columns hold fixed labels.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.zhangzhonggaokao.databinding.ItemZhuanyeXuexiaoBinding;
import com.obvetro.zhangzhonggaokao.entity.MajorInfo;

import java.util.List;

public class ZhuanyeXuexiaoAdapter extends BaseQuickAdapter<MajorInfo, BaseViewHolder> {

    private View.OnClickListener onClickListener;

    public ZhuanyeXuexiaoAdapter(int layoutResId, List<MajorInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MajorInfo majorInfo) {
        try {
            // bind wraps the recycled itemView without inflating, so each convert only looks up
            // views and sets text.
            ItemZhuanyeXuexiaoBinding binding = ItemZhuanyeXuexiaoBinding.bind(baseViewHolder.itemView);

            binding.tvMingzi.setText(majorInfo.getYuanXiaoMingCheng());
            binding.tvDiqu.setText(majorInfo.getShengFen());
            // These two labels are constants, so every row shows "本科" and "公办" whatever MajorInfo
            // it holds.
            binding.tvBenke.setText("本科");
            binding.tvGongban.setText("公办");

        } catch (Exception e) {
        }
    }
}
