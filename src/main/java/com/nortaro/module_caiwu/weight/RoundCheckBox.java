/*
 * A CheckBox whose one- and two-argument constructors chain to the three-argument one, passing
 * appcompat's radioButtonStyle as the default style attribute, so it takes the theme's radio
 * button look rather than the checkbox look.
 */
package com.nortaro.module_caiwu.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * to: 圆形CheckBox
 */
public class RoundCheckBox extends AppCompatCheckBox {

    public RoundCheckBox(Context context) {
        this(context, null);
    }

    public RoundCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.radioButtonStyle);
    }

    public RoundCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
