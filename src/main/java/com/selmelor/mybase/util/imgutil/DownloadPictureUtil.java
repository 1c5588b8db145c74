/*
 * Saves bitmaps as PNG files in a pictures directory chosen by API level, then asks the media
 * scanner to index them. downloadPicture gets a bitmap for a URL through GlideUtil, saves it under
 * a timestamp name and toasts the outcome. saveScrollView renders a scroll container's full
 * content into a bitmap and saves it under the given name.
 */
package com.selmelor.mybase.util.imgutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.ViewGroup;

import com.blankj.utilcode.util.PathUtils;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.MyToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到手机相册目录
 */
public class DownloadPictureUtil {

    /**
     * 图片目录：API 28以上在应用自己的图片目录，否则在公共图片目录
     */
    private static File picturesDir(Context context) {
        // Above P, i.e. API 29 and up, the app-specific external directory is used; on 28 and
        // below, the shared pictures path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        return new File(PathUtils.getExternalPicturesPath());
    }

    private static File save(Context context, Bitmap bitmap, String fileName) throws IOException {
        File dir = picturesDir(context);
        dir.mkdirs();
        File file = new File(dir, fileName + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Broadcast with a file URI so the gallery indexes the new image.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    /**
     * 下载网络图片并保存
     */
    public static void downloadPicture(Context context, String url) {
        GlideUtil.loadImageBitmap(context, url, bitmap -> {
            try {
                save(context, bitmap, String.valueOf(System.currentTimeMillis()));
                MyToastUtils.toast("保存成功");
            } catch (IOException e) {
                MyToastUtils.toast("保存失败");
            }
        });
    }

    /**
     * 把ScrollView（或NestedScrollView）的全部内容保存成fileName.png，返回文件
     */
    public static File saveScrollView(Activity activity, ViewGroup scrollView, String fileName) throws IOException {
        // Sums the children's laid-out heights, so the view must already be laid out. A scroll
        // view with one child gives that child's full height.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // createBitmap rejects zero sizes, so 1 x 1 is used when nothing is laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fill first so transparent areas come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return save(activity, bitmap, fileName);
    }
}
