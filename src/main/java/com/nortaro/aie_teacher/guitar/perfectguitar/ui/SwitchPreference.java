package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off row of the guitar and MIDI device side menus (guitar_sidebar_layout,
 * mididevice_sidebar_layout): its text with a switch.
 */
public class SwitchPreference extends Switch {
	public SwitchPreference(Context context) {
		super(context);
	}

	public SwitchPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
