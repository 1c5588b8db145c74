/*
 * Builds the array and the eraser once, on the first call, and keeps them in static fields. Every
 * caller therefore gets the same objects, and a change to a Brush field shows everywhere. Sizes in
 * get are converted from dp with the context of the first call; later contexts are ignored.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean;

import android.content.Context;

import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.DensityUtil;

/**
 * 画板的画笔。get 的下标就是画笔面板里的位置，也是 BrushFragmentEvent2 带的 index
 */
public class Brushes {
    private static Brush[] brushes;
    private static Brush eraser;

    public static Brush[] get(Context context) {
        if (brushes == null) {
            brushes = new Brush[]{
                    new Brush("铅笔", DensityUtil.dp2Px(context, 8), 255, 0),
                    new Brush("毛笔", DensityUtil.dp2Px(context, 24), 255, DensityUtil.dp2Px(context, 3)),
                    new Brush("马克笔", DensityUtil.dp2Px(context, 40), 128, 0)};
        }
        return brushes;
    }

    /**
     * 橡皮擦用背景色画，比画笔宽
     */
    public static Brush getEraser() {
        if (eraser == null) {
            // Converted by dp2px without a context, unlike the sizes in get.
            eraser = new Brush("橡皮擦", DensityUtil.dp2px(60), 255, 0);
        }
        return eraser;
    }
}
