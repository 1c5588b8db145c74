/*
 * Static factory that forwards to PictureSelector's ImageSource, so callers use this package's
 * name.
 */
package com.selmelor.mybase.view.bigScaleImage;

/**
 * SubsamplingScaleImageView显示的图片来源，用PictureSelector带的大图控件的ImageSource
 */
public final class ImageSource {

    /**
     * No instances; the class is used only through its static method.
     */
    private ImageSource() {
    }

    /**
     * 文件路径或content://、file://地址
     */
    public static com.luck.picture.lib.widget.longimage.ImageSource uri(String uri) {
        return com.luck.picture.lib.widget.longimage.ImageSource.uri(uri);
    }
}
