package com.nortaro.aie_teacher.guitar.perfectguitar.sound;

import android.content.Context;
import android.media.SoundPool;

import com.nortaro.aie_teacher.R;

/**
 * The guitar's sound: one sample per open string in a SoundPool. A fretted note plays its string's
 * sample faster, one semitone per fret, e.g. fret 12 at twice the rate.
 */
public class PerfectGuitarManager {
	/** Keyboard sound id of the guitar, as SharePreferenceUtils keeps the last one played. */
	public static final int SOUND_GUITAR = 257;
	/** Open strings, string 1 (high e) first. */
	private static final int[] STRINGS = {R.raw.guitar_e4, R.raw.guitar_b3, R.raw.guitar_g3,
			R.raw.guitar_d3, R.raw.guitar_a2, R.raw.guitar_e2};

	private static PerfectGuitarManager instance;
	private final Context context;
	private SoundPool soundPool;
	private final int[] soundIds = new int[STRINGS.length];
	private int metronomeId;

	private PerfectGuitarManager(Context context) {
		this.context = context;
	}

	public static synchronized PerfectGuitarManager getInstance(Context context) {
		if (instance == null) {
			instance = new PerfectGuitarManager(context.getApplicationContext());
		}
		return instance;
	}

	/** Loads the samples once; playing before the load has finished gives silence, not an error. */
	public void init() {
		if (soundPool != null) {
			return;
		}
		soundPool = new SoundPool.Builder().setMaxStreams(12).build();
		for (int i = 0; i < STRINGS.length; i++) {
			soundIds[i] = soundPool.load(context, STRINGS[i], 1);
		}
		metronomeId = soundPool.load(context, R.raw.metronome, 1);
	}

	/**
	 * Plucks string 0..5 (high e first) at the fret, volume 0..1. Returns the stream id for stop and
	 * bend, 0 when nothing plays.
	 */
	public int play(int string, int fret, float volume) {
		init();
		return soundPool.play(soundIds[string], volume, volume, 1, 0, rate(fret));
	}

	/** Bends a sounding note to the fret, which may lie between frets (e.g. 3.5). */
	public void bend(int streamId, float fret) {
		if (soundPool != null) {
			soundPool.setRate(streamId, rate(fret));
		}
	}

	/** One metronome click; the first beat of a bar sounds higher. */
	public void tick(boolean accent) {
		init();
		soundPool.play(metronomeId, 1f, 1f, 1, 0, accent ? 1.5f : 1f);
	}

	public void stop(int streamId) {
		if (soundPool != null) {
			soundPool.stop(streamId);
		}
	}

	private static float rate(float fret) {
		return (float) Math.pow(2, fret / 12.0);
	}
}
