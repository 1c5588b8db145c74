package com.nortaro.aie_teacher.guitar.perfectguitar.midi.event;

/**
 * A key pressed: note 0-127 at velocity 0-127.
 */
public class NoteOn extends MidiEvent {
	final int note;
	final int velocity;

	public NoteOn(int channel, int note, int velocity) {
		super(channel);
		this.note = note;
		this.velocity = velocity;
	}
}
