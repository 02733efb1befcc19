/*
 * Stand-in for the WheelView picker library (com.wx.wheelview), which no registry here serves:
 * shows each item's text in a single-choice row.
 */
package com.wx.wheelview.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

public class ArrayWheelAdapter extends ArrayAdapter<Object> {

    public ArrayWheelAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_single_choice);
    }
}
