/*
 * List adapter for dynasty names in which one position is marked as chosen. The chosen row's text
 * is set selected and drawn in the highlight colour, and all other rows are grey. Position 0
 * starts as chosen. Neither setter refreshes the list, so callers must notify it themselves after
 * calling them.
 */
package com.nortaro.aie_teacher.beitie.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 朝代列表，选中的一行高亮；-1表示没有选中
 */
public class ChaodaiAdapter extends BaseAdapter {
    private final Activity activity;
    private List<String> data = new ArrayList<>();
    private int indexSelect = 0;

    public ChaodaiAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<String> data) {
        // Keeps the caller's list itself, so later changes to that list appear on the next
        // refresh.
        this.data = data;
    }

    public void setIndexSelect(int indexSelect) {
        this.indexSelect = indexSelect;
    }

    public int getIndexSelect() {
        return indexSelect;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.adapter_chaodai, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tvName);
        tvName.setText(data.get(position));
        // Both the selected state and the colour are set on every bind because rows are recycled;
        // without this, a reused view would keep the old highlight.
        tvName.setSelected(position == indexSelect);
        tvName.setTextColor(activity.getResources().getColor(position == indexSelect ? R.color.color_266efe : R.color.color_666666));
        return convertView;
    }
}
