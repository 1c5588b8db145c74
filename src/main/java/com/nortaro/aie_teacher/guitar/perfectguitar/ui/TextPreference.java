package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A tappable text row of the guitar side menu (guitar_sidebar_layout).
 */
public class TextPreference extends TextView {
	public TextPreference(Context context) {
		super(context);
	}

	public TextPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
