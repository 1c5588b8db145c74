package com.nortaro.aie_teacher.guitar.perfectguitar;

import android.app.Activity;

/**
 * Screen with a menu list: MenuAdapter shows ItemTitles, with ItemIcons when there is one per title.
 */
public abstract class BaseActivity extends Activity {
	protected String[] ItemTitles = new String[0];
	protected int[] ItemIcons;
}
