/*
 * Fills one row per FenshuxianInfo with its getYear, getPiCi, getScore, getKeMu and getBiaoQian
 * values, in five text views found by id through the view holder.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.entity.FenshuxianInfo;

import java.util.List;

public class FenshuxianAdapter extends BaseQuickAdapter<FenshuxianInfo, BaseViewHolder> {

    private View.OnClickListener onClickListener;

    public FenshuxianAdapter(int layoutResId, List<FenshuxianInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FenshuxianInfo fenshuxianInfo) {
        try {


            // All five lookups run before any text is set. If one fails, the catch skips every
            // setText, and a recycled row keeps the text of the item it showed before.
            TextView tv_nianfen = baseViewHolder.getView(R.id.tv_nianfen);
            TextView tv_pici = baseViewHolder.getView(R.id.tv_pici);
            TextView tv_fenshu = baseViewHolder.getView(R.id.tv_fenshu);
            TextView tv_liebei = baseViewHolder.getView(R.id.tv_liebei);
            TextView tv_beizhu = baseViewHolder.getView(R.id.tv_beizhu);

            tv_nianfen.setText(fenshuxianInfo.getYear());
            tv_pici.setText(fenshuxianInfo.getPiCi());
            // Prepending an empty string turns the score into text whatever its type, so 512
            // becomes "512". If an int were passed straight to setText, it would be read as a
            // string resource id.
            tv_fenshu.setText("" + fenshuxianInfo.getScore());
            tv_liebei.setText(fenshuxianInfo.getKeMu());
            tv_beizhu.setText(fenshuxianInfo.getBiaoQian());

        } catch (Exception e) {
        }
    }
}
