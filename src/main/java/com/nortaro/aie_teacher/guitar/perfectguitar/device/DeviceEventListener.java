/*
 * Receives note-on, note-off and pitch-bend events from a connected device; MidiDeviceBean's
 * handler calls the note methods on its own thread.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.device;

import com.nortaro.aie_teacher.guitar.perfectguitar.midi.event.MidiEvent;
import com.nortaro.aie_teacher.guitar.perfectguitar.midi.event.PitchBend;

public interface DeviceEventListener {
	void onNoteOn(MidiEvent ev);

	void onNoteOff(MidiEvent ev);

	void onPitchBend(PitchBend pb);
}
