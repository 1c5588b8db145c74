/*
 * Lets an object be handed a BaseSharedPreferenceChangeListener through its single setter method.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

import com.nortaro.aie_teacher.guitar.perfectguitar.preference.BaseSharedPreferenceChangeListener;

public abstract interface OnBaseSharedPreferenceChangeListener {
  public abstract void setChangeListener(BaseSharedPreferenceChangeListener listener) ;
}
