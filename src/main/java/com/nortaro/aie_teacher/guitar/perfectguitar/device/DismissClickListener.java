/*
 * Dialog click handler whose onClick does nothing, so a button given it takes no action of its
 * own.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.device;

import android.content.DialogInterface;

final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
	final MidiDeviceListActivity activity;
	
	DismissClickListener(MidiDeviceListActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
