package com.nortaro.aie_teacher.guitar.perfectguitar.midi.event;

/**
 * One MIDI channel message from a connected device, channel 0-15.
 */
public abstract class MidiEvent {
	protected final int channel;

	protected MidiEvent(int channel) {
		this.channel = channel;
	}
}
