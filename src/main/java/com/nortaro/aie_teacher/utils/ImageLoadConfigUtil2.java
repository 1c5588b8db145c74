package com.nortaro.aie_teacher.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.weight.round.RoundedImageView;
import com.youth.banner.loader.ImageLoader;

/**
 * 提升页顶部轮播：圆角图片，加载完成前显示灰色占位
 */
public class ImageLoadConfigUtil2 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.drawable.r_5_7d7d7d).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(30.0F);
        return imageView;
    }
}
