/*
 * Reads the screen width in pixels from the display metrics of the context's resources.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.util;

import android.content.Context;

public class ScreenUtils {

    /**
     * 屏幕宽(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
