/*
 * Image loader for the banner library that hands each item's path to Glide and shows a placeholder
 * drawable until the image loads into the view.
 */
package com.galvator.moudle_growup.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galvator.moudle_growup.R;
import com.youth.banner.loader.ImageLoader;

public class BannerConfigUtil extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.drawable.r_5_f5f5f5).into(imageView);
    }
}
