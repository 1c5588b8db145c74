package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The guitar's settings, kept in the default preferences. GuitarSettingActivity writes them on every
 * change and GuitarActivity reads them when it plays.
 */
public class SharePreferenceUtils {
	/** Sound of the keyboard last played: PerfectGuitarManager.SOUND_GUITAR once the guitar was opened. */
	private static final String LAST_KEYBORD_SOUND1 = "LAST_KEYBORD_SOUND1";
	/** One bar of metronome clicks before a recording starts. */
	private static final String RECORD_COUNT_DOWN = "RECORD_COUNT_DOWN";
	/** How long a plucked string sounds, in ms. */
	private static final String SUSTAINTIME2 = "SUSTAINTIME2";
	private static final String OPEN_METRONOME = "OPEN_METRONOME";
	private static final String METRONOME_BMP = "METRONOME_BMP";
	/** Beats in a bar: 3, 4 or 6, kept as a String. */
	private static final String METRONOME_MODE = "METRONOME_MODE";
	/** Loudness of a pluck, 0..1. */
	private static final String PRESSURERATIO = "PRESSURERATIO";
	/** Light up a string while it sounds. */
	private static final String SHOW_PRESS_POINT = "SHOW_PRESS_POINT";
	/** Solo mode: dragging along a pressed string bends its pitch. */
	private static final String IS_ENABLE_PITCH_BEND = "IS_ENABLE_PITCH_BEND";

	private static SharedPreferences sp(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static int getLastKeyBordsOUNDS1(Context context) {
		return sp(context).getInt(LAST_KEYBORD_SOUND1, 0);
	}

	public static void putLastKeyBordsOUNDS1(Context context, int sound) {
		sp(context).edit().putInt(LAST_KEYBORD_SOUND1, sound).apply();
	}

	public static boolean getRECORD_COUNT_DOWN(Context context) {
		return sp(context).getBoolean(RECORD_COUNT_DOWN, false);
	}

	public static void setRECORD_COUNT_DOWN(Context context, boolean countDown) {
		sp(context).edit().putBoolean(RECORD_COUNT_DOWN, countDown).apply();
	}

	public static int getSUSTAINTIME2(Context context) {
		return sp(context).getInt(SUSTAINTIME2, 1500);
	}

	public static void putSUSTAINTIME2(Context context, int ms) {
		sp(context).edit().putInt(SUSTAINTIME2, ms).apply();
	}

	public static boolean getOpenMetronome(Context context) {
		return sp(context).getBoolean(OPEN_METRONOME, false);
	}

	public static void setOPEN_METRONOME(Context context, boolean open) {
		sp(context).edit().putBoolean(OPEN_METRONOME, open).apply();
	}

	public static int getMETRONOME_BMP(Context context) {
		return sp(context).getInt(METRONOME_BMP, 90);
	}

	public static void setMETRONOME_BMP(Context context, int bpm) {
		sp(context).edit().putInt(METRONOME_BMP, bpm).apply();
	}

	public static int getMetronomeMode(Context context) {
		return Integer.parseInt(sp(context).getString(METRONOME_MODE, "4"));
	}

	public static void putMETRONOME_MODE(Context context, String mode) {
		sp(context).edit().putString(METRONOME_MODE, mode).apply();
	}

	public static float getPressUreRATIO(Context context, String key) {
		return sp(context).getFloat(key, 0.8f);
	}

	public static void setPressUreRATIO(Context context, float ratio) {
		sp(context).edit().putFloat(PRESSURERATIO, ratio).apply();
	}

	public static boolean isShowPressPoint(Context context) {
		return sp(context).getBoolean(SHOW_PRESS_POINT, true);
	}

	public static void setShowPressPoint(Context context, boolean show) {
		sp(context).edit().putBoolean(SHOW_PRESS_POINT, show).apply();
	}

	public static boolean isEnablePitchBend(Context context) {
		return sp(context).getBoolean(IS_ENABLE_PITCH_BEND, false);
	}

	public static void putIs_enable_pitch_bend(Context context, boolean enable) {
		sp(context).edit().putBoolean(IS_ENABLE_PITCH_BEND, enable).apply();
	}
}
