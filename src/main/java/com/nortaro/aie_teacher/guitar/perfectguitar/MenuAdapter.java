/*
 * Feeds a list with one row per entry in the activity's ItemTitles, showing the title and, when
 * the icon array lines up, an icon.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;

final class MenuAdapter extends BaseAdapter {
	final BaseActivity baseActivity;

	MenuAdapter(BaseActivity activity) {
		this.baseActivity = activity;
	}

	public int getCount() {
		return baseActivity.ItemTitles.length;
	}

	public Object getItem(int position) {
		return baseActivity.ItemTitles[position];
	}

	public long getItemId(int position) {
		// The row id is simply its position.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Reused rows must be LinearLayouts inflated from menu_item_view, as the cast and lookups
		// assume.
		LinearLayout row = (LinearLayout) convertView;
		if (row == null)
			row = (LinearLayout) LayoutInflater.from(baseActivity)
					.inflate(R.layout.menu_item_view, null);
		ImageView iconView = (ImageView) row
				.findViewById(R.id.item_icon);
		TextView titleView = (TextView) row
				.findViewById(R.id.item_title);
		// Icons are used only when ItemIcons exists and has exactly one entry per title; otherwise
		// the icon view is hidden.
		if ((baseActivity.ItemIcons == null)
				|| (baseActivity.ItemIcons.length != baseActivity.ItemTitles.length))
			iconView.setVisibility(View.GONE);
		else
			iconView.setImageResource(baseActivity.ItemIcons[position]);
		titleView.setText(baseActivity.ItemTitles[position]);

		return row;
	}
}
