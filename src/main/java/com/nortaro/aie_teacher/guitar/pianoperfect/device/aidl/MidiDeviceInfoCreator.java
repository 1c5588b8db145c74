/*
 * Parcelable creator that rebuilds a MidiDeviceInfo through its Parcel constructor and allocates
 * typed arrays for unparcelling.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.os.Parcel;
import android.os.Parcelable;

final class MidiDeviceInfoCreator implements Parcelable.Creator<MidiDeviceInfo> {
	public MidiDeviceInfo createFromParcel(Parcel source) {
		return new MidiDeviceInfo(source);
	}

	public MidiDeviceInfo[] newArray(int size) {
		return new MidiDeviceInfo[size];
	}
}
