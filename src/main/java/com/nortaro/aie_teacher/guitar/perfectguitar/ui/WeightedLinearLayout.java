package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Outer panel of the custom alert dialog (custom_alert_dialog): a vertical LinearLayout.
 */
public class WeightedLinearLayout extends LinearLayout {
	public WeightedLinearLayout(Context context) {
		super(context);
	}

	public WeightedLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
