/*
 * Wraps an XPopup image loader. The nested ImageLoader ignores position and loads uri with Glide
 * tied to the ImageView, so the request follows that view's lifecycle.
 */
package com.nortaro.aie_teacher.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * 弹窗看大图时加载图片
 */
public class ImageLoaderPop {

    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            Glide.with(imageView).load(uri).into(imageView);
        }
    }
}
