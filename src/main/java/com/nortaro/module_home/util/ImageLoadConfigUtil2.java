/*
 * Feeds a banner with images: each one is loaded by Glide into the view, with a placeholder
 * drawable shown until it arrives, and every view the banner asks for is a rounded-corner image
 * view.
 */
package com.nortaro.module_home.util;

import android.content.Context;
import android.widget.ImageView;

import com.nortaro.module_home.R;
import com.bumptech.glide.Glide;
import com.selmelor.mybase.weight.round.RoundedImageView;
import com.youth.banner.loader.ImageLoader;

public class ImageLoadConfigUtil2 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.drawable.r_5_7d7d7d).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        // 圆角图片
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(30.0F);
        return imageView;
    }
}
