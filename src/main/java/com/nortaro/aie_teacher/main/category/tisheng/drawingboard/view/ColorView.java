/*
 * Color swatch for the background color list. It adds nothing to WhiteBoardColorView and only
 * forwards both constructors.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 背景色列表里的圆形色块，和画笔色块画法一样
 */
public class ColorView extends WhiteBoardColorView {

    public ColorView(Context context) {
        super(context);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
