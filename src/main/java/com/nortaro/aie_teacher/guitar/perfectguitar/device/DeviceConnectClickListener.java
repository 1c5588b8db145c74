/*
 * Dialog button handler that connects or disconnects one device in a group, depending on the flag
 * it was built with. It shows a toast with the result and then refreshes the activity's list.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.device;

import android.content.DialogInterface;
import android.widget.Toast;

import com.nortaro.aie_teacher.R;

final class DeviceConnectClickListener implements android.content.DialogInterface.OnClickListener {
	final MidiDeviceListActivity activity;
	private final boolean disconnecting;
	private final DeviceGroup group;
	private final DeviceBean device;
	
	DeviceConnectClickListener(MidiDeviceListActivity _activity, boolean _disconnecting, DeviceGroup _group, DeviceBean _device) {
		this.activity = _activity;
		this.disconnecting = _disconnecting;
		this.group = _group;
		this.device = _device;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (disconnecting) {
			group.disconnectDevice(device);
			Toast.makeText(activity, R.string.midi_device_disconnect_success, Toast.LENGTH_SHORT).show();
		}else {
			// connectDevice returns 0 on success; any other code is reported as a failure.
			if (group.connectDevice(device)==0) {
				Toast.makeText(activity, R.string.midi_device_connect_success, Toast.LENGTH_SHORT).show();
			}else {
				Toast.makeText(activity, R.string.midi_device_connect_fail, Toast.LENGTH_SHORT).show();
			}
		}
		// Runs on both branches, so the list shows the new connection state either way.
		activity.listController.refresh();
	}
}
