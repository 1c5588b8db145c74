package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The round busy indicator of the progress dialog (progress_dailog_layout): the platform's circular
 * progress bar.
 */
public class CircleProgressBar extends ProgressBar {
	public CircleProgressBar(Context context) {
		super(context);
	}

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
