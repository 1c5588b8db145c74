package com.nortaro.aie_teacher.guitar.perfectguitar.midi.event;

/**
 * The device switched its instrument (program number).
 */
public class ProgramChange extends MidiEvent {
	final int program;

	public ProgramChange(int channel, int program) {
		super(channel);
		this.program = program;
	}
}
