/*
 * Formats a millisecond timestamp as local date and time to the minute. The Long is unboxed, so
 * null is not accepted.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 毫秒时间戳转成 yyyy-MM-dd HH:mm
     */
    public static String stampToDate(Long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(stamp));
    }
}
