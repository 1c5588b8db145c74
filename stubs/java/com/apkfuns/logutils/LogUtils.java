// Stand-in for LogUtils (apkfuns): writes the message to Android's log.
package com.apkfuns.logutils;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(Object msg) {
        Log.e("LogUtils", String.valueOf(msg));
    }
}
