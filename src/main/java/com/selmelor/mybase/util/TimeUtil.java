/*
 * Formats a millisecond duration as zero-padded minutes and seconds.
 */
package com.selmelor.mybase.util;

import java.util.Locale;

/**
 * 播放时长的显示
 */
public class TimeUtil {

    /**
     * 毫秒转成"分:秒"，如65000为"01:05"；分钟不封顶
     */
    public static String getTime(int ms) {
        // Negative input becomes 0 and leftover milliseconds are dropped, so 999 gives 00:00.
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
