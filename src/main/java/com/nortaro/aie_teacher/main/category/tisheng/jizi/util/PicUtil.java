/*
 * Writes one bitmap as a PNG into the shared pictures folder on a background thread, then reports
 * the file path or a failure to the listener on the main thread.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 后台把图片存成png放到相册目录，结果回到主线程
 */
public class PicUtil extends AsyncTask<Bitmap, Void, String> {

    private final SavePicListener mListener;

    /**
     * 存到公共相册目录，用不到context
     */
    public PicUtil(Context context, SavePicListener listener) {
        mListener = listener;
    }

    @Override
    protected String doInBackground(Bitmap... bitmaps) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A folder that is missing and cannot be made yields null, reported as fail.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The millisecond timestamp in the name keeps successive saves apart.
        File file = new File(dir, "jizi_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the first bitmap is used; a false from compress and an IOException both give
            // null, and the stream closes either way.
            return bitmaps[0].compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (path == null) {
            mListener.fail();
        } else {
            mListener.sussces(path);
        }
    }

    public interface SavePicListener {
        void sussces(String path);

        void fail();
    }
}
