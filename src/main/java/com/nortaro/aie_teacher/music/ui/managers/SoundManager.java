package com.nortaro.aie_teacher.music.ui.managers;

import android.content.Context;
import android.media.SoundPool;

/**
 * Plays the piano: the samples TuneManager names, loaded into one SoundPool when the manager is first
 * asked for (the improve tab asks early so the keys sound at once).
 */
public class SoundManager {
	private static SoundManager instance;
	private final SoundPool soundPool;
	private final TuneManager tuneManager;
	private final int[] soundIds;

	private SoundManager(Context context) {
		tuneManager = TuneManager.getInstance(context);
		soundPool = new SoundPool.Builder().setMaxStreams(10).build();
		int[] samples = tuneManager.getSamples();
		soundIds = new int[samples.length];
		for (int i = 0; i < samples.length; i++) {
			soundIds[i] = soundPool.load(context, samples[i], 1);
		}
	}

	public static synchronized SoundManager getInstance(Context context) {
		if (instance == null) {
			instance = new SoundManager(context.getApplicationContext());
		}
		return instance;
	}

	/** Plays a key at volume 0..1; returns the stream id, 0 when nothing plays. */
	public int play(int note, float volume) {
		return soundPool.play(soundIds[tuneManager.getSample(note)], volume, volume, 1, 0, tuneManager.getRate(note));
	}
}
