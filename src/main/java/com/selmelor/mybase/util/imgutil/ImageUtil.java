/*
 * Computes a pixel size as a fraction of a view's width.
 */
package com.selmelor.mybase.util.imgutil;

import android.view.View;

/**
 * 按控件大小计算尺寸
 */
public class ImageUtil {

    /**
     * 控件宽度的numerator/denominator，单位px；宽度取布局参数中的固定宽度，没有时取测量的宽度
     */
    public static int getValue(View view, int numerator, int denominator) {
        int width = view.getLayoutParams() != null && view.getLayoutParams().width > 0
                ? view.getLayoutParams().width : view.getMeasuredWidth();
        // Multiplies before dividing: width 300 with 9/16 gives 2700 / 16 = 168, truncated.
        return width * numerator / denominator;
    }
}
