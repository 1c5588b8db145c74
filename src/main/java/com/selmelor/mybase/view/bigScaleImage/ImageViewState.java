/*
 * Subclass that passes scale, center point and orientation straight to PictureSelector's
 * ImageViewState, so the type has a name in this package.
 */
package com.selmelor.mybase.view.bigScaleImage;

import android.graphics.PointF;

/**
 * 图片显示时的初始状态：缩放比例、放在控件中心的图片点（图片像素坐标）、旋转角度
 */
public class ImageViewState extends com.luck.picture.lib.widget.longimage.ImageViewState {

    public ImageViewState(float scale, PointF center, int orientation) {
        super(scale, center, orientation);
    }
}
