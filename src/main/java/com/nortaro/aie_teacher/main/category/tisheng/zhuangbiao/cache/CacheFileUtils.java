/*
 * Builds storage paths for picture files and writes bitmaps to disk. getSDPath picks the base
 * directory. The two root-path methods append the configured folders under it and create them if
 * missing, and the file-path methods append a generated sequence number or a given name to those
 * roots. getNewPicPath uses the app's cache directory instead, and saveBitmapToSdcard writes a PNG
 * at any given path under one shared static lock.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.config.ConfigManager;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool.GenerateSequenceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 缓存根路径
 *
 */

public class CacheFileUtils {

    /**
     * Returned by getSDPath when the chosen directory is null or has an empty path.
     */
    private static final String KEY_SDCARD = "/sdcard";

    /**
     * Used only as a monitor, so all saveBitmapToSdcard calls in the process run one at a time.
     */
    private static byte[] readDeleteSynckey = new byte[0];

    /**
     * 获取SD卡或内部存储卡的根路径
     */
    public static String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = isSDCardAvaiable();
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory(); // 获取根目录
        } else {
            // Without mounted external storage the system root directory is used instead.
            sdDir = Environment.getRootDirectory();
        }
        if (sdDir == null || TextUtils.isEmpty(sdDir.getPath())) {
            return KEY_SDCARD;
        }
        return sdDir.getPath();
    }

    /**
     * 判断SD卡是否可用
     */

    public static boolean isSDCardAvaiable() {
        boolean isSDCardOK;
        try {
            isSDCardOK = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            // Any failure while reading the storage state counts as not available.
            isSDCardOK = false;
        }
        return isSDCardOK;
    }

    /**
     * 上传图片路径
     */
    public static String getUpLoadPhotosRootPath() {
        String path = getSDPath();
        StringBuffer pathBuffer = new StringBuffer();
        pathBuffer.append(path);
        pathBuffer.append(File.separator);
        // APP_FOLDER already ends in a slash, so a base of /storage/emulated/0 gives
        // /storage/emulated/0/Pictures//uplaod_photos.
        pathBuffer.append(ConfigManager.APP_FOLDER);
        pathBuffer.append(File.separator);
        pathBuffer.append(ConfigManager.CACHE_UPLOAD_PHOTOS);
        File file = new File(pathBuffer.toString());
        // Creates the whole directory chain when missing, and the path is returned whether or not
        // mkdirs succeeds.
        if (file == null || file.getAbsoluteFile() == null || !file.exists()) {
            file.mkdirs();
        }
        return pathBuffer.toString();
    }

    public static String getSDImageRootPath() {
        String path = getSDPath();
        StringBuffer pathBuffer = new StringBuffer();
        pathBuffer.append(path);
        pathBuffer.append(File.separator);
        pathBuffer.append(ConfigManager.APP_FOLDER);
        File file = new File(pathBuffer.toString());
        if (file == null || file.getAbsoluteFile() == null || !file.exists()) {
            file.mkdirs();
        }
        return pathBuffer.toString();
    }

    /**
     * 上传图片目录下以序列号命名的文件路径
     */
    public static String getUpLoadPhotosPath() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getUpLoadPhotosRootPath());
        stringBuffer.append(File.separator);
        // No extension is added, and each call asks GenerateSequenceUtil for a new number, so two
        // calls can give different paths.
        stringBuffer.append(GenerateSequenceUtil.generateSequenceNo());
        return stringBuffer.toString();
    }

    /**
     * 图片目录下指定文件名的路径
     */
    public static String getSDImagePath(String fileName) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getSDImageRootPath());
        stringBuffer.append(File.separator);
        stringBuffer.append(fileName);
        return stringBuffer.toString();
    }

    /**
     * 应用缓存目录下以序列号命名的新图片路径
     */
    public static String getNewPicPath(Context context) {
        // Prefers the external cache directory and falls back to the internal cache when external
        // is unavailable. The .png suffix matches the format saveBitmapToSdcard writes.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, GenerateSequenceUtil.generateSequenceNo() + ".png").getAbsolutePath();
    }

    /**
     * 文件是否存在
     */
    public static boolean isExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    public static void saveBitmapToSdcard(String path, Bitmap bitmap) {

        synchronized (readDeleteSynckey) {
            File file = new File(path);
            try {
                if (!file.exists()) {
                    // The parent directory must already exist, or the IOException is caught below
                    // and nothing is written.
                    file.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
            } catch (FileNotFoundException e) {
                // Errors are only printed, and the caller gets no signal that the save failed.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
