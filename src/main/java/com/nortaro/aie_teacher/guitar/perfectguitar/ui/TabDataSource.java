/*
 * Supplies SplitListView with tab labels, the list for each tab, tab backgrounds and optional icon
 * resource ids.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface TabDataSource {

	public String[] getStrings();

	public List getListByIndex(int index);

	public Drawable getTranColor();

	public Drawable getBtPressBg();

	public int[] getResArray();

}
