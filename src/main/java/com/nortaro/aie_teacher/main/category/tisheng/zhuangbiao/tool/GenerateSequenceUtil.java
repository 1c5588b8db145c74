/*
 * Makes sequence numbers from millisecond time plus a three-digit counter.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 序列号：到毫秒的时间加三位流水号，同一毫秒内也不重复
 */
public class GenerateSequenceUtil {
    private static int sequence = 0;

    public static synchronized String generateSequenceNo() {
        // Wraps 999 back to 0, giving 1000 distinct suffixes before one repeats.
        sequence = (sequence + 1) % 1000;
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + String.format(Locale.CHINA, "%03d", sequence);
    }
}
