package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A list that builds its own view: getListView() is what goes on screen, showList fills it with the
 * items of the tab at the index (a list that wraps another, like SplitListView, hands that on).
 */
public abstract class BaseListView {
	protected Context context;

	public BaseListView(Context context) {
		this.context = context;
	}

	public abstract void clearListView();

	public abstract View getListView();

	public void showList(List list, int index) {
	}
}
