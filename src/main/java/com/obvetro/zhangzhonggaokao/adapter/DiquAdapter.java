/*
 * Draws a list of strings as selectable chips. The entry equal to selectDiqu gets the selected
 * background and text colour, and every other entry gets the default pair. The selection is set
 * from outside through setSelectDiqu, and it only shows once rows are bound again.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.zhangzhonggaokao.R;

import java.util.List;

public class DiquAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private View.OnClickListener onClickListener;
    /**
     * Holds the chosen entry. If it is null, no chip is highlighted, because equals on a non-null
     * string returns false for a null argument.
     */
    private String selectDiqu;

    /**
     * Only stores the value. Visible rows change only when the adapter rebinds them, for example
     * after notifyDataSetChanged.
     */
    public void setSelectDiqu(String selectDiqu) {
        this.selectDiqu = selectDiqu;
    }

    public DiquAdapter(int layoutResId, List<String> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String dto) {
        try {

            LinearLayout ll_root = baseViewHolder.getView(R.id.ll_root);
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            tv_name.setText(dto);

            // Both branches set the background and the colour, so a recycled chip never keeps the
            // highlight of an earlier item. A null entry throws here, and the row then shows its
            // new name with its old styling.
            if (dto.equals(selectDiqu)) {
                ll_root.setBackgroundResource(R.drawable.bg_shaixuan_select);
                tv_name.setTextColor(Color.parseColor("#FFffff"));
            } else {
                ll_root.setBackgroundResource(R.drawable.bg_shaixuan);
                tv_name.setTextColor(Color.parseColor("#FF727272"));
            }

        } catch (Exception e) {
        }
    }
}
