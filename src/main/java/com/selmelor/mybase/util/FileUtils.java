/*
 * Turns views into bitmaps and saves them as PNG files in a named directory, then asks the media
 * scanner to index each saved file. It also deletes saved files and streams a download body to
 * disk. getDir picks the storage root by API level and creates the folder, and every save and
 * delete path goes through it.
 */
package com.selmelor.mybase.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 图片保存与文件写入
 */
public class FileUtils {

    /**
     * 保存目录：API 28以上在应用自己的图片目录，否则在外部存储根目录
     */
    private static File getDir(Context context, String dirName) {
        File dir;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + dirName);
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + File.separator + dirName);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static Bitmap ViewToBitmap(View view) {
        // Width and height are raised to at least 1 because createBitmap rejects zero sizes, which
        // a view that has not been laid out yet reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 把控件保存成图片，返回图片路径
     */
    public static String savePicture(Context context, String fileName, String dirName, View view) {
        // Quality 0 has no effect here because PNG is lossless.
        return savePictureWithPath(context, fileName, dirName, ViewToBitmap(view), 0);
    }

    public static String savePictureWithPath(Context context, String fileName, String dirName, Bitmap bitmap, int quality) {
        File file = saveBitmapPictureReturn(context, fileName, dirName, bitmap, quality);
        return file == null ? null : file.getAbsolutePath();
    }

    public static void saveBitmapPicture(Context context, String fileName, String dirName, Bitmap bitmap, int quality) {
        saveBitmapPictureReturn(context, fileName, dirName, bitmap, quality);
    }

    /**
     * PNG格式保存，并通知相册
     */
    public static File saveBitmapPictureReturn(Context context, String fileName, String dirName, Bitmap bitmap, int quality) {
        // An existing file with the same name is overwritten.
        File file = new File(getDir(context, dirName), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            // Any write failure, including a file that cannot be opened, returns null and skips
            // the media scan; savePictureWithPath then returns null too.
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    public static void RemoveExistFile(Context context, String fileName, String dirName) {
        File file = new File(getDir(context, dirName), fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 把下载的内容写入文件，每写一段回调一次进度；长度未知时写完回调一次
     */
    public static void writeFile2Disk(ResponseBody response, File file, HttpCallBack httpCallBack) {
        // contentLength is -1 when the length is unknown.
        long total = response.contentLength();
        long current = 0;
        try (InputStream in = response.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                // With a known length, progress is reported after each read of up to 4096 bytes;
                // for example, 10000 bytes read in full chunks give 4096, 8192 and then 10000.
                if (total >= 0) {
                    httpCallBack.onLoading(total, current);
                }
            }
            // With an unknown length, one call reports the byte count as both total and current.
            if (total < 0) {
                httpCallBack.onLoading(current, current);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The partly written file is removed after an error, and the callback gets no further
            // call.
            file.delete();
        }
    }
}
