// Stand-in for FloatBall's LogUtils: writes the message to Android's log.
package com.huxq17.floatball.libarary.utils;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e("LogUtils", String.valueOf(msg));
    }
}
