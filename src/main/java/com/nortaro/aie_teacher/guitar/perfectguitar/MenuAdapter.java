package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;

/**
 * Menu list adapter. It reads BaseActivity's ItemTitles and ItemIcons on every call, so changes to
 * those arrays show on the next refresh.
 */
final class MenuAdapter extends BaseAdapter {
	final BaseActivity baseActivity;

	MenuAdapter(BaseActivity activity) {
		this.baseActivity = activity;
	}

	public int getCount() {
		return baseActivity.ItemTitles.length;
	}

	public Object getItem(int paramInt) {
		return baseActivity.ItemTitles[paramInt];
	}

	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		LinearLayout localLinearLayout = (LinearLayout) paramView;
		// A recycled row is reused, so convertView must be a LinearLayout inflated from
		// menu_item_view.
		if (localLinearLayout == null)
			localLinearLayout = (LinearLayout) LayoutInflater.from(baseActivity)
					.inflate(R.layout.menu_item_view, null);
		ImageView localImageView = (ImageView) localLinearLayout
				.findViewById(R.id.item_icon);
		TextView localTextView = (TextView) localLinearLayout
				.findViewById(R.id.item_title);
		// Icons are used only when the icon array is present and exactly as long as the titles
		// array. Otherwise the icon is hidden (8 is View.GONE).
		if ((baseActivity.ItemIcons == null)
				|| (baseActivity.ItemIcons.length != baseActivity.ItemTitles.length))
			localImageView.setVisibility(8);
		else
			localImageView.setImageResource(baseActivity.ItemIcons[paramInt]);
		localTextView.setText(baseActivity.ItemTitles[paramInt]);

		return localLinearLayout;
	}
}
