package com.nortaro.aie_teacher.music.ui.managers;

import android.content.Context;

import com.nortaro.aie_teacher.R;

/**
 * The piano's tuning: which sample a key (MIDI note number, 60 = middle C) plays and how fast. Each
 * sample is a C and covers its octave, played one semitone faster per step, e.g. E4 at 2^(4/12).
 */
public class TuneManager {
	/** Lowest and highest key of the keyboard: C4 .. B5. */
	public static final int FIRST_NOTE = 60;
	public static final int LAST_NOTE = 83;
	private static final String[] NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
	/** One sample per octave, the C the octave starts with. */
	private static final int[] SAMPLES = {R.raw.piano_c4, R.raw.piano_c5};

	private static TuneManager instance;

	/** The context is not needed for the table; callers get every manager the same way. */
	public static synchronized TuneManager getInstance(Context context) {
		if (instance == null) {
			instance = new TuneManager();
		}
		return instance;
	}

	public int[] getSamples() {
		return SAMPLES;
	}

	/** Index into getSamples() of the sample the note plays. */
	public int getSample(int note) {
		return (note - FIRST_NOTE) / 12;
	}

	public float getRate(int note) {
		return (float) Math.pow(2, ((note - FIRST_NOTE) % 12) / 12.0);
	}

	/** E.g. 61 gives "C#4". */
	public String getName(int note) {
		return NAMES[note % 12] + (note / 12 - 1);
	}

	public boolean isBlack(int note) {
		return NAMES[note % 12].length() > 1;
	}
}
