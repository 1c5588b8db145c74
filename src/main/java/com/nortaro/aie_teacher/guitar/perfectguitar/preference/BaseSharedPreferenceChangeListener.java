package com.nortaro.aie_teacher.guitar.perfectguitar.preference;

import android.content.SharedPreferences;

/**
 * Listener for changes of the guitar's settings, handed out through
 * OnBaseSharedPreferenceChangeListener.setChangeListener.
 */
public abstract class BaseSharedPreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
}
