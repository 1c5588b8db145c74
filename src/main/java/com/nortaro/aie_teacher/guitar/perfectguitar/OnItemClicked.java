/*
 * Callback that receives the position of a clicked item.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

public abstract interface OnItemClicked {
  public abstract void itemClicked(int position);
}
