/*
 * Reads the display width and height in pixels from the DisplayMetrics of the given context's
 * resources.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.util;

import android.content.Context;

/**
 * 屏幕宽高(px)
 */
public class WindowUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
