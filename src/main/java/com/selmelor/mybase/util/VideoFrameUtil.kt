/*
 * Grabs one frame of a video with MediaMetadataRetriever. When a frame comes back, it writes the
 * frame as a JPEG into a temp folder and returns the file's absolute path; when no frame comes
 * back, it returns an empty string.
 */
package com.selmelor.mybase.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Environment
import com.selmelor.mybase.BaseApp
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object VideoFrameUtil {
    /**
     * timeLong goes straight to getFrameAtTime, which takes microseconds. The retriever is
     * released in finally, so a failing data source still frees it while the exception propagates.
     */
    fun getVideoFrameTime(dataSource:String,timeLong:Long):String{
        val retriever = MediaMetadataRetriever()
        val videoFrame = try {
            retriever.setDataSource(dataSource)
            retriever.getFrameAtTime(timeLong)
        } finally {
            retriever.release()
        }
        return if(videoFrame!=null) saveBitmapBackPath(videoFrame) else ""
    }

    @Throws(IOException::class)
    fun saveBitmapBackPath(bm: Bitmap): String {
        // Above Android 9 the folder sits in the app's external pictures directory; otherwise it
        // sits under the shared external storage root.
        var saveDir: String = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            "${BaseApp.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/ShareLongPicture/.temp/"
        } else {
            Environment.getExternalStorageDirectory().toString() + "/ShareLongPicture/.temp/"
        }
        val mediaFile = File(saveDir)
        if (!mediaFile.exists()) {
            try {
                mediaFile.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The name carries the current milliseconds, so two saves in the same millisecond reuse
        // one file and the later write replaces it.
        var picName = "temp_LongPictureShare_" + System.currentTimeMillis() + ".jpeg"
        val myCaptureFile = File(saveDir + picName)
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile()
        }
        val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
        try {
            // 100 is the highest JPEG quality. The stream is closed in finally even if compressing
            // fails.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
        } finally {
            bos.close()
        }
        return myCaptureFile.absolutePath
    }

}
