/*
 * Binds each MajorInfo to a row whose text views are looked up by id from the holder.
 * getZhuanYeMingCheng is written into tv_zhuanye_leixing and getLeiBie into tv_nianfen.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.entity.MajorInfo;

import java.util.List;

public class ZhaoshengzhuanyeAdapter extends BaseQuickAdapter<MajorInfo, BaseViewHolder> {

    private View.OnClickListener onClickListener;

    public ZhaoshengzhuanyeAdapter(int layoutResId, List<MajorInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MajorInfo majorInfo) {
        try {

            // All nine lookups run before any text is set. A layout missing any one of these ids
            // therefore leaves the whole row unfilled, including the two views that are written
            // below.
            TextView tv_zhuanye_leixing = baseViewHolder.getView(R.id.tv_zhuanye_leixing);
            TextView tv_putong = baseViewHolder.getView(R.id.tv_putong);
            TextView tv_benke = baseViewHolder.getView(R.id.tv_benke);
            TextView tv_nianfen = baseViewHolder.getView(R.id.tv_nianfen);
            TextView tv_zhaosheng_renshu = baseViewHolder.getView(R.id.tv_zhaosheng_renshu);
            TextView tv_zuigaofen = baseViewHolder.getView(R.id.tv_zuigaofen);
            TextView tv_zuidifen = baseViewHolder.getView(R.id.tv_zuidifen);
            TextView tv_pingjunfen = baseViewHolder.getView(R.id.tv_pingjunfen);
            TextView tv_zuidi_weici = baseViewHolder.getView(R.id.tv_zuidi_weici);

            // These two views are rewritten on every bind, so a recycled row shows this item's
            // values in them.
            tv_zhuanye_leixing.setText(majorInfo.getZhuanYeMingCheng());
            tv_nianfen.setText(majorInfo.getLeiBie());

        } catch (Exception e) {
        }
    }
}
