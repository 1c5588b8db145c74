/*
 * Binder interface for MIDI events tagged with a track id: note, program, pitch bend, controller,
 * pressure, sustain and mute changes, plus two queries that return an int. MidiDeviceListenerStub
 * receives these calls and MidiDeviceListenerProxy sends them.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.os.IInterface;

public interface MidiDeviceListener extends IInterface {
	void onNoteOff(int key, int velocity, int trackId);

	void onNoteOn(int key, int velocity, int trackId);

	void onProgramChange(int program, int trackId);

	void onPitchBend(int lsb, int msb, int trackId);

	void onControlChange(int control, int value, int trackId);

	void onChannelPressure(int pressure, int trackId);

	void onSustainChange(int value, int trackId);

	void onMuteChange(int mute, int trackId);

	int getNoteState(int note, int velocity, int trackId);

	int getControllerValue(int controller, int channel, int trackId);

}
