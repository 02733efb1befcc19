/*
 * Stand-in for the WheelView picker library (com.wx.wheelview), which no registry here serves:
 * a single-choice list. A tap selects an item; the first counts as selected until then.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView extends ListView {

    public enum Skin {
        Holo
    }

    private ArrayWheelAdapter adapter;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
    }

    /** The list has one look. */
    public void setSkin(Skin skin) {
    }

    public void setWheelData(List<?> data) {
        adapter.clear();
        adapter.addAll(data);
        setItemChecked(0, !data.isEmpty());
    }

    /** The selected item, or null when there is none to select. */
    public Object getSelectionItem() {
        int position = getCheckedItemPosition();
        return position == INVALID_POSITION ? null : adapter.getItem(position);
    }
}
