/*
 * Glide-backed loader for the youth banner. Each slide is set to FIT_CENTER, which scales the
 * picture to fit and keeps its aspect ratio, and then path is handed to Glide as given.
 */
package com.nortaro.aie_teacher.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播大图：整张图片显示在屏幕里
 */
public class ImageLoadConfigUtil extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(path).into(imageView);
    }
}
