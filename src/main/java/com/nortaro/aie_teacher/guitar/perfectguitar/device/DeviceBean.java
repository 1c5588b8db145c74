package com.nortaro.aie_teacher.guitar.perfectguitar.device;

import com.nortaro.aie_teacher.guitar.perfectguitar.midi.event.MidiEvent;
import com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceInfo;

/**
 * One MIDI device of a group. While connected its events go to eventListener, and to eventRecorder
 * when one is set.
 */
public abstract class DeviceBean {
	protected final MidiDeviceInfo deviceInfo;
	protected boolean isConnected;
	public DeviceEventListener eventListener;
	public EventRecorder eventRecorder;

	public DeviceBean(MidiDeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	/** 0 when connected, else the error code. */
	public abstract int connect(DeviceGroup group);

	public abstract void disconnect(DeviceGroup group);

	public MidiDeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	/** Keeps the events of a device while it is recorded. */
	public interface EventRecorder {
		void addMidiEvent(MidiEvent event);
	}
}
