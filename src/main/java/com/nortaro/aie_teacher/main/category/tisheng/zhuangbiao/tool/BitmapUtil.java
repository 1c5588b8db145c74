/*
 * Image helpers for picture mounting. They decode a file and scale it to a width with the aspect
 * ratio kept, write a scaled copy into the upload cache, ask the media scanner to index a saved
 * picture, and launch a square crop activity that writes its result to a file.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache.CacheFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 装裱用的图片处理
 */
public class BitmapUtil {

    /**
     * 读出图片，缩放到 width 宽(高按比例)
     */
    public static Bitmap getFileToPhotos(String path, int width) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null || width <= 0) {
            return bitmap;
        }
        // Height follows the width ratio in integer math: a 1000x600 image at width 500 gets
        // height 600*500/1000 = 300, and Math.max keeps very flat images at least 1 pixel tall.
        return Bitmap.createScaledBitmap(bitmap, width, Math.max(1, bitmap.getHeight() * width / bitmap.getWidth()), true);
    }

    /**
     * 把图片缩放到 width 宽存一份到上传缓存目录，返回新文件路径，原图不动。
     * width 不大于0时保持原大小；enlarge 为 false 时比 width 窄的图也保持原大小；jpeg 为 true 时存成 JPEG，否则 PNG。
     */
    public static String getFileToPhotos(String path, boolean enlarge, boolean jpeg, int width) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("图片读取失败: " + path);
        }
        // With enlarge false, only images wider than width shrink; for example, width 800 leaves a
        // 600-wide image as it is unless enlarge is true.
        if (width > 0 && (enlarge || bitmap.getWidth() > width)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, Math.max(1, bitmap.getHeight() * width / bitmap.getWidth()), true);
        }
        // Writes to the path CacheFileUtils supplies rather than back to path.
        String out = CacheFileUtils.getUpLoadPhotosPath();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Quality 100 matters for JPEG; PNG is lossless and ignores the quality value.
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }

    /**
     * 通知相册收录图片目录下的这张图(picName 为文件名)
     */
    public static void galleryAddPic(Context context, String picName) {
        File file = new File(CacheFileUtils.getSDImagePath(picName));
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * 调系统裁剪，裁成 outputX x outputY 存到 outPath，结果回到 requestCode
     */
    public static void cropImageUri1(Activity activity, Uri uri, int outputX, int outputY, int requestCode, String outPath) {
        // Asks for a 1:1 crop with no bitmap in the result and a file Uri as output, so the caller
        // reads the cropped image from outPath when onActivityResult arrives with requestCode.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(new File(outPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        activity.startActivityForResult(intent, requestCode);
    }
}
