/*
 * Static helpers that build Glide requests for plain, placeholder, GIF, rounded-corner, circular
 * and blurred images, and that fetch a Bitmap or a cached file through callbacks. Rounded corners
 * and blur run after a CenterCrop, so each effect is applied at the final cropped size.
 * BlurTransformation supplies its own cache key and equality so that Glide can cache and reuse its
 * results.
 */
package com.selmelor.mybase.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide加载图片
 */
public class GlideUtil {

    /**
     * model为地址、Uri或图片资源id
     */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * placeholder为加载中和出错时的图片
     */
    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder) {
        // Using the same drawable for error keeps a failed load showing the placeholder instead of
        // an empty view.
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadGif(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 地址是否为gif图片
     */
    public static boolean isGif(String url) {
        // Checks only the ending and ignores case, so "A.GIF" gives true.
        return url != null && url.toLowerCase().endsWith(".gif");
    }

    /**
     * 圆角图片，radius单位dp，0为直角；model为地址或图片资源id
     */
    public static void loadImageCorner(Context context, Object model, ImageView imageView, int radius) {
        corner(context, model, radius).into(imageView);
    }

    public static void loadImageCorner(Context context, Object model, ImageView imageView, int radius, int placeholder) {
        corner(context, model, radius).placeholder(placeholder).error(placeholder).into(imageView);
    }

    private static RequestBuilder<Drawable> corner(Context context, Object model, int radius) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(model);
        // CenterCrop comes before RoundedCorners so the corners are cut on the cropped image; in
        // the other order, the crop would cut them away. For example, a radius of 8 dp is 24 px at
        // a density of 3. A radius of 0 or less gets the crop only.
        if (radius > 0) {
            return builder.transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius)));
        }
        return builder.centerCrop();
    }

    /**
     * 圆形图片
     */
    public static void loadImageRound(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /**
     * 圆形图片，width、height大于0时按此大小加载
     */
    public static void loadImageRound(Context context, String url, ImageView imageView, int width, int height, int placeholder) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).circleCrop()
                .placeholder(placeholder).error(placeholder);
        if (width > 0 && height > 0) {
            // override fixes the decode size, so a 0 or negative dimension leaves Glide's
            // target-based size in place.
            builder = builder.override(width, height);
        }
        builder.into(imageView);
    }

    /**
     * 模糊的背景图
     */
    public static void loadImageBlur(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CenterCrop(), new BlurTransformation()).into(imageView);
    }

    /**
     * 取得图片的Bitmap
     */
    public static void loadImageBitmap(Context context, String url, OnGlideLoadBitmapListener listener) {
        // A CustomTarget built without a size asks for the original image size. The listener runs
        // only on success; a failed load calls nothing.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onGlideLoadBitmap(resource);
            }

            // The target keeps no reference to the bitmap, so there is nothing to release.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 下载图片到Glide的缓存，回调缓存的文件
     */
    public static void downloadImage(Context context, String url, GlideDownloadListener listener) {
        // asFile resolves to the file Glide keeps in its disk cache, so the callback gets that
        // path rather than a new copy.
        Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                listener.glideDownload(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public interface OnGlideLoadBitmapListener {
        void onGlideLoadBitmap(Bitmap bitmap);
    }

    public interface GlideDownloadListener {
        void glideDownload(File file);
    }

    /**
     * 缩小后再放大得到的模糊
     */
    private static class BlurTransformation extends BitmapTransformation {
        private static final String ID = "com.selmelor.mybase.util.GlideUtil.Blur";
        /**
         * Each pass scales by 1/8 and then by 1/2; for example, 800x600 becomes 100x75, then
         * 50x37, and is then stretched back to 800x600 with filtering, which blurs it.
         */
        private static final int SAMPLING = 8;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Math.max keeps each size at least 1 because createScaledBitmap rejects zero.
            int w = Math.max(1, toTransform.getWidth() / SAMPLING);
            int h = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            Bitmap smaller = Bitmap.createScaledBitmap(small, Math.max(1, w / 2), Math.max(1, h / 2), true);
            return Bitmap.createScaledBitmap(smaller, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        /**
         * The fixed ID gives all blurred results one cache key, matching equals and hashCode,
         * which treat every instance as the same because none has parameters.
         */
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
