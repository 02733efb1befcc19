/*
 * Shows each GkXxInfo as a single-line row that holds only getSchoolName, placed in the tv_name
 * view of the layout given at construction.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;

import java.util.List;

public class SousuoXuexiaoResultAdapter extends BaseQuickAdapter<GkXxInfo, BaseViewHolder> {

    private View.OnClickListener onClickListener;

    public SousuoXuexiaoResultAdapter(int layoutResId, List<GkXxInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GkXxInfo xxInfo) {
        try {
            // If the layout lacks tv_name, the failure is caught inside the try and only that row
            // stays blank.
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            tv_name.setText(xxInfo.getSchoolName());
        } catch (Exception e) {
        }
    }
}
