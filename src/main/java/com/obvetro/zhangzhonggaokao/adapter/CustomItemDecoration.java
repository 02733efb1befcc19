/*
 * Applies the same left, top, right and bottom pixel offsets to every item, the first and last
 * included. Neighbours add their facing sides, so (5, 0, 5, 10) leaves 10 pixels between adjacent
 * items in a row.
 */
package com.obvetro.zhangzhonggaokao.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same offsets, in pixels, on its four sides.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    private int left, top, right, bottom;

    public CustomItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
