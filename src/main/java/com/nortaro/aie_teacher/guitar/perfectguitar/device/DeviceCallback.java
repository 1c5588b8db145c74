/*
 * Receives note and program events from a MIDI device service and posts the valid ones to the
 * owning MidiDeviceBean's handler, as message 0 (NoteOn), 1 (NoteOff) or 2 (ProgramChange). The
 * handler then delivers them on its own thread instead of the caller's. The other callbacks ignore
 * their input, and the query methods return 0.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.device;

import android.os.Message;

import com.nortaro.aie_teacher.guitar.perfectguitar.midi.event.NoteOff;
import com.nortaro.aie_teacher.guitar.perfectguitar.midi.event.NoteOn;
import com.nortaro.aie_teacher.guitar.perfectguitar.midi.event.ProgramChange;
import com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceListenerStub;

final class DeviceCallback extends MidiDeviceListenerStub{
	final MidiDeviceBean device;
	
	DeviceCallback(MidiDeviceBean _device) {
		this.device = _device;
	}
	
	@Override
	public void onNoteOn(int channel, int note, int velocity) {
		// Events with a channel outside 0–15 or a note outside 0–127 are dropped. Velocity is
		// clamped instead: 140 becomes 127 and -3 becomes 0.
		if(channel>=0&&channel<=15&&
			note>=0&&note<=127){
			if(velocity<0)velocity=0;
			else if(velocity>127)velocity=127;
			NoteOn noteOn = new NoteOn(channel, note, velocity);
			// The message code must match the matching case in MidiDeviceBean.DeviceHandler.
			Message msg = device.handler.obtainMessage(0);
			msg.obj = noteOn;
			device.handler.sendMessage(msg);
		}
	}

	@Override
	public void onNoteOff(int channel, int note, int velocity) {
		if(channel>=0&&channel<=15&&
			note>=0&&note<=127){
			if(velocity<0)velocity=0;
			else if(velocity>127)velocity=127;
			NoteOff noteOff = new NoteOff(channel, note, velocity);
			Message msg = device.handler.obtainMessage(1);
			msg.obj = noteOff;
			device.handler.sendMessage(msg);
		}
	}
	
	@Override
	public void onProgramChange(int channel, int program) {
		// Only the channel is checked here; the program number is passed on unchanged.
		if(channel>=0&&channel<=15){
			ProgramChange pc = new ProgramChange(channel, program);
			Message msg = device.handler.obtainMessage(2);
			msg.obj = pc;
			device.handler.sendMessage(msg);
		}
	}
	
	@Override
	public int getNoteState(int channel, int note, int velocity) {
		return 0;
	}

	@Override
	public void onControlChange(int channel, int controller_id,
			int controller_val) {
	}

	@Override
	public int getControllerValue(int channel, int controller_id,
			int controller_val) {
		return 0;
	}

	@Override
	public void onSustainChange(int channel, int code) {
	}

	@Override
	public void onPitchBend(int lsb, int msb, int trackId) {
	}

	@Override
	public void onMuteChange(int channel, int code) {
		
	}

	@Override
	public void onChannelPressure(int channel, int velocity) {
		// do nothing
	}
}
