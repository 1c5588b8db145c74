/*
 * Converts between dp, sp and pixels using the display density, hides the soft keyboard, and maps
 * a voice recording's length in seconds to a bar width in pixels. The float converters return
 * unrounded values; only dp2px(float) truncates to an int.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 设置屏幕相关
 */
public class DensityUtil {

    public static float dp2Px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The added 0.5 rounds to nearest once the caller casts to int; 10dp at density 2.0 gives
        // 20.5f, which casts to 20.
        return dpValue * scale + 0.5f;
    }

    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return  dp * scale + 0.5f;
    }

    public static int dp2px(float dpValue) {
        // Uses the system display metrics rather than those of a particular context.
        final float scale = Resources.getSystem().getDisplayMetrics().density;

        // Example: 10dp at density 3.0 gives 30.5, which truncates to 30.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting, and no rounding offset is added.
        return sp * scale;
    }

    public static float sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    public static float px2Dp(Context context, float pxValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 is added after dividing, so 20px at density 2.0 returns 10.5f.
        return pxValue / scale + 0.5f;
    }

    /**
     * 隐藏软键盘
     * @param context
     * @param view
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the input method manager reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(),0);
        }
    }

    /**
     * 根据录音市场长度设置其宽度
     *
     * @param context 传入context
     * @param time    以秒为单位的时常
     * @return 根据时长计算出的长度
     */
    public static synchronized int getVoiceLineWight(Context context, int time) {
        // Widths in dp: 2 seconds or less gives 90; 5 seconds gives 90 + 5*8 = 130; 10 gives 170.
        // Above 10, time/10 uses integer division, so 19 seconds gives 170 + 10 = 180 and 25
        // seconds gives 170 + 20 = 190.
        if (time <=2){
            return (int) dp2Px(context,90);
        }
        if (time <=10){
            return (int) dp2Px(context,90+time*8);
        }else {
            return (int) dp2Px(context,170+time/10 *10);
        }

    }
}
