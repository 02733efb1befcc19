/*
 * Shows each KaoshengBiduInfo as a row with its title and its creation time formatted as a date,
 * bound through ItemKaoshengBiduBinding.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.zhangzhonggaokao.databinding.ItemKaoshengBiduBinding;
import com.obvetro.zhangzhonggaokao.entity.KaoshengBiduInfo;

import java.text.SimpleDateFormat;
import java.util.List;

public class KaoshiBiduAdapter extends BaseQuickAdapter<KaoshengBiduInfo, BaseViewHolder> {

    private View.OnClickListener onClickListener;
    /**
     * One formatter is shared by all rows of this adapter. SimpleDateFormat is not thread-safe, so
     * it must only be used from the thread that calls convert. The pattern yields a four-digit
     * year and two-digit month and day, joined by hyphens.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public KaoshiBiduAdapter(int layoutResId, List<KaoshengBiduInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, KaoshengBiduInfo kaoshengBiduInfo) {
        try {
            ItemKaoshengBiduBinding binding = ItemKaoshengBiduBinding.bind(baseViewHolder.itemView);

            binding.tvMingzi.setText(kaoshengBiduInfo.getTitle());
            // With a null createTime the date is left blank, so a reused row shows no other item's date.
            if (kaoshengBiduInfo.getCreateTime() != null) {
                // The formatter uses the device's default time zone, so the same moment can show a
                // different day on devices set to other zones.
                binding.tvTime.setText(sdf.format(kaoshengBiduInfo.getCreateTime()));
            } else {
                binding.tvTime.setText("");
            }

        } catch (Exception e) {
        }
    }
}
