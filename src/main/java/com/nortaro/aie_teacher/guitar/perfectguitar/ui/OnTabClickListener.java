/*
 * Callback interface that receives the index of the tab the user clicked.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

public interface OnTabClickListener {

	public void onTabClick(int idx);
	
}
