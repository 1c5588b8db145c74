/*
 * Adapts the activity's list of DeviceGroup entries into rows that show each group's image and
 * name. activity.list is read directly on every call, so the count and the items always match the
 * current list without a copy. Row views are recycled through a holder kept in each view's tag.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;

final class DeviceListAdapter<T> extends BaseAdapter {
	final MidiDeviceListActivity activity;

	private DeviceListAdapter(MidiDeviceListActivity activity_)
	{
        activity = activity_;
    }

	DeviceListAdapter(MidiDeviceListActivity activity_, byte b)
	{
        this(activity_);
    }

	@Override
	public DeviceGroup getItem(int i) {
		// Throws if i is outside the list, as List.get does.
		return activity.list.get(i);
	}
	@Override
	public int getCount() {
		return activity.list.size();
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DeviceGroupViewHolder holder = null;
		// Inflates only when there is no recycled view; otherwise the holder saved in the tag
		// skips the findViewById lookups.
		if (convertView==null) {
			convertView = LayoutInflater.from(activity.getApplicationContext())
					.inflate(R.layout.midi_driver_item, null);
			holder = new DeviceGroupViewHolder(activity, convertView);
			convertView.setTag(holder);
		}else {
			holder = (DeviceGroupViewHolder) convertView.getTag(); 
		}
		
		DeviceGroup group = getItem(position); 
		// A null entry leaves the row's views as they were, which on a recycled view is the
		// previous row's content.
		if (group!=null) {
			holder.device_group_icon.setImageBitmap(group.getImage());
			holder.device_group_name.setText(group.getName());
		}
		
		return convertView;
	}
	
	/**
	 * Caches the two child views of one row so they are looked up once per inflated view.
	 */
	static final class DeviceGroupViewHolder {
		final MidiDeviceListActivity activity;
        ImageView device_group_icon;
        TextView device_group_name;
        
        public DeviceGroupViewHolder(MidiDeviceListActivity activity, View view) {
        	this.activity = activity;
        	device_group_icon = (ImageView) view.findViewById(R.id.device_group_icon);
			device_group_name = (TextView) view.findViewById(R.id.device_group_name);
        }
    }
}
