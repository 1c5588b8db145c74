package com.nortaro.aie_teacher.guitar.perfectguitar.midi.event;

/**
 * The device's pitch wheel moved.
 */
public class PitchBend extends MidiEvent {
	public PitchBend(int channel) {
		super(channel);
	}
}
