/*
 * Finds downloaded font files by id in one directory chosen by API level and loads the selected
 * one as a Typeface. The selection is read from the default SPUtils file, not the file
 * UserInfoUtil uses.
 */
package com.selmelor.mybase.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selmelor.mybase.cons.ConsNormal;

import java.io.File;

/**
 * 下载的字体：放在SunFont目录下，文件名为字体id.ttf，当前选中的字体id存在"font_save_name"
 */
public class FontUtil {

    /**
     * 字体目录，与下载字体的界面一致
     */
    private static File fontDir(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // Above API 28 the folder sits under the app's own download directory; otherwise it
            // sits under the external storage root.
            return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), ConsNormal.FONT.FONT_NAME);
        }
        return new File(PathUtils.getExternalStoragePath(), ConsNormal.FONT.FONT_NAME);
    }

    /**
     * 当前选中的字体，没有选或文件不在时为系统默认字体
     */
    public static Typeface getFontTypeface(Context context) {
        String id = SPUtils.getInstance().getString(ConsNormal.FONT.FONT_SAVE_NAME);
        File file = new File(fontDir(context), id + ".ttf");
        // Either no id is saved or its file is gone, and both cases fall back to the system
        // default.
        if (id.isEmpty() || !file.exists()) {
            return Typeface.DEFAULT;
        }
        return Typeface.createFromFile(file);
    }

    /**
     * id对应的字体是否已下载
     */
    public static boolean fontExist(Context context, String id) {
        return ttfExist(context, id + ".ttf");
    }

    /**
     * 字体目录下是否有fileName这个文件
     */
    public static boolean ttfExist(Context context, String fileName) {
        return new File(fontDir(context), fileName).exists();
    }
}
