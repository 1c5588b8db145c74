/*
 * Converts between epoch milliseconds, Date objects and several fixed text patterns, and builds
 * short display strings such as relative times, mm:ss durations, capped counts and weekday digits.
 * Most methods create a new SimpleDateFormat on each call and never share it, and they use the
 * device's default time zone and locale. The exception is dataformatString, which uses the static
 * locale and time-zone fields. The string-to-string converters parse with one pattern and format
 * with another, and they hand back the input unchanged when parsing fails. date2Long(String)
 * builds on string2Date, and betweenDays builds on getCustonFormatTime.
 */
package com.selmelor.mybase.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtil {
    /**
     * Same length as the derived day constant, 24 × 60 × 60 × 1000.
     */
    private static final long ONE_DAY_MS = 86400000;

    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * A month is taken as a flat 31 days, and a year as a flat 365 days, with no calendar lookup.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 365 * day;// 年

    private static final String formatStyle2 = "yyyy-MM-dd HH:mm:ss";
    private static final String formatStyle3 = "yyyy-MM-dd";
    private static final String formatStyle1 = "yyyy.MM.dd";

    /**
     * Both are read once when the class loads, so a later change to the device locale or zone is
     * not reflected in dataformatString.
     */
    static Locale mLocale = Locale.getDefault();
    static TimeZone mServerTimeZone = TimeZone.getDefault();
    /**
     * Indexed by Calendar.DAY_OF_WEEK − 1, so Sunday (1) maps to "7" and Monday (2) maps to "1".
     */
    public static String[] WEEK = {"7", "1", "2", "3", "4", "5", "6"};

    @SuppressLint("SimpleDateFormat")
    public static String currDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStyle3);// 设置日期格式
        return sdf.format(new Date(System.currentTimeMillis())); // 当前系统时间
    }

    public static String long2String(long l) {
        Date date = new Date(l);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }


    public static String date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * @return java.lang.String
     * @description 时间格式化为   yyyy.MM.dd
     **/
    public static String formatTime2(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }


    /**
     * @return java.lang.String
     * @description 时间格式化为   yyyy.MM.dd
     **/
    public static String formatTime3(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    /**
     * @return java.lang.String
     * @description 相对时间：一小时内为“刚刚”，一天内为“N小时前”，否则为 yyyy.MM.dd
     **/
    public static String formatTime4(long time) {
        long result;
        result = System.currentTimeMillis() - time;
        // Example: a time 90 minutes ago gives 5,400,000 ms, which is at least one hour and under
        // one day, so 5,400,000 / 3,600,000 = 1 and the result is "1小时前". A future time gives a
        // negative difference and also lands in this first branch.
        if (result < hour){
            return "刚刚";
        }else if (result >= hour&&result < day){
            long hours = result / hour;
            return hours + "小时前";
        }else if (result >= day){
            return formatTime2(time);
        }
        return "刚刚";
    }

    public static String formatTime5(long time) {
        // Integer division truncates toward zero, and abs drops the sign. For example, −150,000 ms
        // gives −2 and then "2".
        int minute = (int) (time / (1000 * 60));
        return String.valueOf(Math.abs(minute));
    }

    /**
     * @return java.lang.String
     * @description 时间格式化为   yyyy-MM-dd HH:mm:ss
     **/
    public static String formatTime6(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * @return java.lang.String
     * @description 时间格式化为   ss``
     **/
    public static String formatTime7(int time) {
        // The int is treated as milliseconds since the epoch. Only its seconds field is shown,
        // followed by two literal backquotes, which SimpleDateFormat copies because they are not
        // pattern letters.
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("ss``");
        return format.format(date);
    }

    /**
     * @return java.lang.String
     * @description 毫秒时长格式化为   mm:ss
     **/
    public static String formatTime8(int duration) {
        // Example: 125,000 ms gives 125 s, which is 2 min 5 s, shown as "02:05". Minutes are not
        // wrapped at 60, so an hour and a half shows as "90:00".
        int totalSeconds = duration / 1000;
        int minutes = totalSeconds / 60;
        int sec = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, sec);
    }

    /**
     * @return java.lang.String
     * @description 数量大于 99 时显示为 99+
     **/
    public static String changeCount(int count) {
        // Only values above 99 are capped. Zero and negative values come back as their plain
        // number.
        if (count != 0) {
            if (count > 99) {
                return "99+";
            } else {
                return String.valueOf(count);
            }
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * parse the string to be a date
     */
    @SuppressLint("SimpleDateFormat")
    public static Date str2Date(String sdate) {
        if (TextUtils.isEmpty(sdate)) {
            return null;
        }
        Date date = null;
        // The parser is lenient by default and stops after the date part, so text after the day,
        // such as a time, is ignored rather than rejected.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStyle3);
        try {
            date = sdf.parse(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }

    /**
     * Data format String
     */
    @SuppressLint("SimpleDateFormat")
    public static String dataformatString(Date date) {
        if (date == null) {
            return "";
        }
        // This is the only formatter bound to the static locale and zone fields instead of the
        // current defaults.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", mLocale);
        sdf.setTimeZone(mServerTimeZone);
        return sdf.format(date);
    }

    /**
     * yyyy年MM月dd日 -> yyyy-MM-dd
     */
    @SuppressLint("SimpleDateFormat")
    public static String string2String(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // If parsing fails, the original text is returned, so callers cannot tell a converted
            // value from one left unchanged.
            return format1.format(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss -> yyyy-MM-dd
     */
    @SuppressLint("SimpleDateFormat")
    public static String string2String2(String time) {
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");

        try {
            return format1.format(format2.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss -> HH:mm:ss
     */
    @SuppressLint("SimpleDateFormat")
    public static String string2Time(String time) {
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");

        try {
            return format1.format(format2.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss -> yyyy-MM-dd HH:mm
     */
    @SuppressLint("SimpleDateFormat")
    public static String string2TimeYMDHM(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            return format1.format(format2.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss -> HH:mm
     */
    @SuppressLint("SimpleDateFormat")
    public static String string2TimeHM(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");

        try {
            return format1.format(format2.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static long date2Long(Date date) {
        return date.getTime();
    }

    @SuppressLint("SimpleDateFormat")
    public static Date string2Date(String time, String format) {
        // Returns null when the text does not match the pattern. The error is only printed.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @SuppressLint("SimpleDateFormat")
    public static String long2Date(long date) {
        Date d = new Date(date);
        DateFormat f = new SimpleDateFormat("HH:mm");
        String format = f.format(d);

        try {
            // Parsing the HH:mm text and formatting it again yields the same HH:mm text, so null
            // is returned only if that parse fails.
            return f.format(f.parse(format));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * to be long
     */
    @SuppressLint("SimpleDateFormat")
    public static long date2Long(String time) {
        // Both empty and unparsable text give 0, which is the same value as the epoch itself.
        Date date = string2Date(time, formatStyle3);
        if (date == null) {
            return 0;
        } else {
            return date2Long(date);
        }
    }

    /**
     * 两个日期之间的所有日期
     */
    public static String betweenDays(Date beginDate, Date endDate) {
        // Both ends are moved to local midnight so that the day count ignores the time of day.
        Calendar beginCal = Calendar.getInstance();
        beginCal.setTime(beginDate);
        beginCal.set(Calendar.HOUR_OF_DAY, 0);
        beginCal.set(Calendar.MINUTE, 0);
        beginCal.set(Calendar.SECOND, 0);
        beginCal.set(Calendar.MILLISECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE, 0);
        endCal.set(Calendar.SECOND, 0);
        endCal.set(Calendar.MILLISECOND, 0);

        // Example: begin on day D and end on D+2 gives 2, and the loop below then emits three
        // dates, D, D+1 and D+2, from i = 0 through 2.
        int bothDays = (int) ((endCal.getTimeInMillis() - beginCal.getTimeInMillis()) / (1000 * 60 * 60 * 24));
        if (bothDays > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= bothDays; i++) {
                long c = beginCal.getTimeInMillis();
                // Each date is a fixed ONE_DAY_MS step from the begin midnight, not a calendar day
                // added.
                long dayMillis = c + i * ONE_DAY_MS;
                sb.append(getCustonFormatTime(dayMillis, "yyyy-MM-dd"));
                sb.append(",");
            }
            // Removes the comma appended after the last date.
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        } else {
            // Reached when both dates fall on the same day or the end comes before the begin. Only
            // the begin date is returned.
            return getCustonFormatTime(beginDate.getTime(), "yyyy-MM-dd");
        }
    }


    /**
     * The pattern is caller-supplied and is formatted in the default time zone. An invalid pattern
     * throws IllegalArgumentException.
     */
    public static String getCustonFormatTime(long times, String format) {
        return new SimpleDateFormat(format).format(new Date(times));
    }

    /**
     * 日期转换为星期
     */
    public static String date2Week(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int position = -1;
        // DAY_OF_WEEK is always between SUNDAY and SATURDAY, so WEEK[dayWeek − 1] stays within its
        // seven slots.
        if (dayWeek >= Calendar.SUNDAY && dayWeek <= Calendar.SATURDAY) {
            position = dayWeek - 1;
            return WEEK[position];
        } else {
            return null;
        }
    }

    /**
     * 天转毫秒
     */
    public static long day2Second(int day) {
        // The result is in milliseconds. The long literal keeps the product in long arithmetic, so
        // 30 days gives 2,592,000,000 without the int overflow it would otherwise cause.
        return day * 86400000L;
    }
}
