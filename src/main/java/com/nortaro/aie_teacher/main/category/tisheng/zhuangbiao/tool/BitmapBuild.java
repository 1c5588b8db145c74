/*
 * Pairs a bitmap with an integer status in two public mutable fields.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool;

import android.graphics.Bitmap;

/**
 * Describe:位图及其状态
 */
class BitmapBuild {
    public Bitmap bitmap;
    public int status;
}
