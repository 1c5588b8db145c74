package com.nortaro.aie_teacher.huihua.util;

import android.graphics.Bitmap;

/**
 * Frees the pixels of a bitmap nothing shows any more (null when the file could not be read).
 */
public class BitmapHelp {

    public BitmapHelp(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
