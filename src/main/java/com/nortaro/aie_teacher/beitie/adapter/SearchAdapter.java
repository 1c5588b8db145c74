/*
 * List adapter for saved search keys. Tapping a row sends the key and its position to the
 * callback, and tapping the row's delete icon sends the key to del and then refreshes. The list
 * held here is the caller's own, so del must remove the key from that same list for the row to
 * disappear.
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
 * 搜索记录：点一条再搜一次，点叉删掉这一条（callBack从同一个列表里删除，这里随后刷新）
 */
public class SearchAdapter extends BaseAdapter {
    private final Activity activity;
    private final OnItemDelCallBack callBack;
    private List<String> data = new ArrayList<>();

    public SearchAdapter(Activity activity, OnItemDelCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    public void setData(List<String> data) {
        this.data = data;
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
            convertView = activity.getLayoutInflater().inflate(R.layout.adapter_search_key, parent, false);
        }
        String key = data.get(position);
        ((TextView) convertView.findViewById(R.id.tvKey)).setText(key);
        // Listeners are set again on every bind, so a recycled row reports its current key and
        // position rather than those it was first built with.
        convertView.setOnClickListener(v -> callBack.click(key, position));
        convertView.findViewById(R.id.ivDel).setOnClickListener(v -> {
            callBack.del(key);
            // Runs after del, so the count read on refresh already reflects the removal.
            notifyDataSetChanged();
        });
        return convertView;
    }

    public interface OnItemDelCallBack {
        void click(String value, int position);

        void del(String key);
    }
}
