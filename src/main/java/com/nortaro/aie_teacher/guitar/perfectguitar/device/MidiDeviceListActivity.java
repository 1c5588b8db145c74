/*
 * Shows the MIDI driver groups in a plain ListView whose adapter is built here. ListController
 * keeps that adapter so that connecting or disconnecting a device can redraw the rows.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.device;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The MIDI driver groups, one row each (DeviceListAdapter).
 */
public class MidiDeviceListActivity extends Activity {
	final List<DeviceGroup> list = new ArrayList<>();
	ListController listController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(this);
		DeviceListAdapter<DeviceGroup> adapter = new DeviceListAdapter<>(this, (byte) 0);
		listView.setAdapter(adapter);
		// The controller keeps the adapter, so a later refresh can reach it without going through
		// the view.
		listController = new ListController(adapter);
		setContentView(listView);
	}

	/** Shows the list again after a device was connected or disconnected. */
	static final class ListController {
		private final DeviceListAdapter<DeviceGroup> adapter;

		ListController(DeviceListAdapter<DeviceGroup> adapter) {
			this.adapter = adapter;
		}

		void refresh() {
			// The adapter asks again for every row, and it must run on the UI thread as Android
			// adapters need.
			adapter.notifyDataSetChanged();
		}
	}
}
