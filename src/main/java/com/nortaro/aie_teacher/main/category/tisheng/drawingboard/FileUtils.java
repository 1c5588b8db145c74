/*
 * Holds folder helpers that log or report failure rather than throwing.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard;

import android.util.Log;

import java.io.File;

public class FileUtils {

    public static File mkdirs(File folder){
        if (!folder.exists()){
            //创建目录失败
            if (!folder.mkdirs()||!folder.isDirectory()){
                Log.e("FileUtils", "The mkdir error.[" + folder + "].");
            }
        }
        return folder;
    }

    public static boolean deletFiles(File file){
        if (file.exists()){
            // File.delete fails on a non-empty directory; a missing file counts as success.
            return file.delete();
        }
        return true;
    }
}
