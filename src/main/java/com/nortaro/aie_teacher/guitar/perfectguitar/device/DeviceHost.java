package com.nortaro.aie_teacher.guitar.perfectguitar.device;

/**
 * Told when devices of a group connect or disconnect, and when a whole group goes away.
 */
public interface DeviceHost {
	void onDeviceConnected(DeviceBean bean);

	void onDeviceDisconnected(DeviceBean bean);

	void onGroupDisconnected(DeviceGroup group);
}
