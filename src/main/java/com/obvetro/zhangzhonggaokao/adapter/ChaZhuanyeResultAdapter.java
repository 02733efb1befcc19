/*
 * Shows each GkZyInfo as a header with its second-level name, above a container that lists its
 * children by third-level name. The expand flag is stored on the GkZyInfo item, not on the view,
 * so the open or closed state survives row recycling. convert draws the current state, and a
 * header click changes visibility and colour directly, then flips the flag. Each child row carries
 * its child GkZyInfo as the view tag and sends clicks to the listener given at construction.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.databinding.ItemChaZhuanyeResultBinding;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;

import java.util.List;

public class ChaZhuanyeResultAdapter extends BaseQuickAdapter<GkZyInfo, BaseViewHolder> {

    /**
     * Receives clicks on child rows, which can read the clicked child GkZyInfo from the view's
     * tag.
     */
    private View.OnClickListener onClickListener;

    public ChaZhuanyeResultAdapter(int layoutResId, List<GkZyInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GkZyInfo gkZyInfo) {
        try {
            ItemChaZhuanyeResultBinding binding = ItemChaZhuanyeResultBinding.bind(baseViewHolder.itemView);

            binding.tvName.setText(gkZyInfo.getSecondLevelName());
            binding.tvName.setTag(gkZyInfo);

            // The state is redrawn from the item on every bind, so a recycled row never keeps the
            // open or closed look of the item it showed before.
            boolean isExpand = gkZyInfo.isExpand();
            if (isExpand) {
                binding.llChild.setVisibility(View.VISIBLE);
                binding.tvName.setTextColor(Color.parseColor("#FFA527"));
            } else {
                binding.llChild.setVisibility(View.GONE);
                binding.tvName.setTextColor(Color.parseColor("#000000"));
            }

            // Clearing first matters because the row may be recycled: without it, the children of
            // an earlier item would remain and new ones would pile up after them. Null or empty
            // children leave the container empty.
            binding.llChild.removeAllViews();
            if (gkZyInfo.getChildren() != null && gkZyInfo.getChildren().size() > 0) {
                for (GkZyInfo child : gkZyInfo.getChildren()) {
                    // Inflating with a null parent means the layout parameters on the child
                    // layout's root are not applied when the view is added.
                    View item = LayoutInflater.from(getContext()).inflate(R.layout.item_cha_zhuanye_child, null);
                    ((TextView) item.findViewById(R.id.tv_name)).setText(child.getThirdLevelName());
                    binding.llChild.addView(item);
                    item.setTag(child);
                    item.setOnClickListener(onClickListener);
                }
            }

            // A new listener is set on each bind and replaces the one from the item this header
            // showed before, so a click always acts on this gkZyInfo and this binding.
            binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isExpand = gkZyInfo.isExpand();
                    if (isExpand) {
                        binding.llChild.setVisibility(View.GONE);
                        binding.tvName.setTextColor(Color.parseColor("#000000"));
                    } else {
                        binding.llChild.setVisibility(View.VISIBLE);
                        binding.tvName.setTextColor(Color.parseColor("#FFA527"));
                    }

                    // The flag is flipped after the views change, so the next convert of this
                    // item, for example after scrolling away and back, draws the state the click
                    // produced.
                    gkZyInfo.setExpand(!isExpand);
                }
            });

        } catch (Exception e) {
        }
    }
}
