// Stand-in for Umeng U-Share's UMImage (not served): keeps the image source (file, bitmap, resource id or url).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final Object source;

    public UMImage(Context context, File file) { source = file; }

    public UMImage(Context context, Bitmap bitmap) { source = bitmap; }

    public UMImage(Context context, int resId) { source = resId; }

    public UMImage(Context context, String url) { source = url; }

    /** The File, Bitmap, Integer resource id or String url given. */
    public Object getSource() { return source; }

    @Override
    public String toString() { return "UMImage(" + source + ")"; }
}
