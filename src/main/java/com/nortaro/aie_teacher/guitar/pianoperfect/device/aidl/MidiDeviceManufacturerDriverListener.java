/*
 * Callback contract for MIDI device arrival, which carries full device info, and for removal,
 * which carries only the integer id.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.os.IInterface;

public interface MidiDeviceManufacturerDriverListener extends IInterface {
    void onDeviceAdded(MidiDeviceInfo info);

    void onDeviceRemoved(int deviceId);
}
