/*
 * A MIDI note-off message that keeps the released note and its velocity.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.midi.event;

/**
 * A key released: note 0-127, release velocity 0-127.
 */
public class NoteOff extends MidiEvent {
	final int note;
	final int velocity;

	public NoteOff(int channel, int note, int velocity) {
		super(channel);
		this.note = note;
		this.velocity = velocity;
	}
}
