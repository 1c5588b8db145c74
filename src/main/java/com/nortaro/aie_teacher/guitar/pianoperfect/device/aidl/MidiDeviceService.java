/*
 * Binder interface for MIDI device operations: connecting to and listing devices, querying name,
 * image and instrument type, registering a MidiDeviceListener by index or a manufacturer callback,
 * and setting aliases.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.graphics.Bitmap;
import android.os.IInterface;

public interface MidiDeviceService extends IInterface {

	int connectDevice(int deviceIndex, String address);

	MidiDeviceInfo[] getDevices();

	String getDeviceName();

	Bitmap getDeviceImage();

	int getInstrumentType(int index);

	int registerListener(int index,
			MidiDeviceListener listener);

	int getDeviceCount();

	int setDeviceAlias(int deviceIndex, String name);

	int registerCallback(
			MidiDeviceManufacturerDriverListener callback);

}
