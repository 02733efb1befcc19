/*
 * Lists GkZyInfo items as single text rows showing getThirdLevelName in the tv_name view of the
 * layout passed to the constructor.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;

import java.util.List;

public class ShoucangZhuanyeResultAdapter extends BaseQuickAdapter<GkZyInfo, BaseViewHolder> {

    private View.OnClickListener onClickListener;

    public ShoucangZhuanyeResultAdapter(int layoutResId, List<GkZyInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GkZyInfo gkZyInfo) {
        try {

            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            // This is the third-level name, the same field that ChaZhuanyeResultAdapter shows for
            // child rows, not the second-level name it shows on headers.
            tv_name.setText(gkZyInfo.getThirdLevelName());

        } catch (Exception e) {
        }
    }
}
