/*
 * Rounds numbers to two decimals with the pattern "0.00", splits long phone numbers with hyphens,
 * checks for all-digit text and spells digit strings in Chinese numerals. Every method is static
 * and keeps no state, and a null string argument throws.
 */
package com.selmelor.mybase.util;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class NumberUtil {

    /**
     * 对double数据进行取两位小数
     * @param s
     * @return
     */
    public static String toDoubleStringNum(String s){
        // Double.parseDouble throws NumberFormatException on text that is not a number.
        // DecimalFormat rounds half-even and pads, so "3.14159" gives "3.14" and "2" gives "2.00".
        double d = Double.parseDouble(s);
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    public static double toStringDoubleNum(String s){
        double d = Double.parseDouble(s);
        DecimalFormat df = new DecimalFormat("0.00");
        String t = df.format(d);
        return Double.parseDouble(t);
    }

    //保留两位小数
    public static double double2Double(float num){
        // The float widens to double before formatting, so 3.14159f gives 3.14.
        DecimalFormat df = new DecimalFormat("0.00");
        String t = df.format(num);
        return Double.parseDouble(t);
    }

    /**
     * 给手机号加格式
     * @param s
     * @return
     */
    public static String toPhoneNum(String s){
        String newS;
        // Input of 11 or more characters is split 4-4-rest, so "13812345678" becomes
        // "1381-2345-678"; shorter input comes back unchanged.
        if (s.length() >= 11){
            newS = s.substring(0,4)+"-"+s.substring(4,8)+"-"+s.substring(8,s.length());
        }else{
            newS = s;
        }
        return newS;
    }

    /**
     * 判断是否是数字
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // The pattern allows zero or more ASCII digits, so "" returns true while "-1" and "1.5"
        // return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }

    /**
     * 将数字转换为大写方法
     * @return
     */
    public static String numToUpperCase(String num) {
        StringBuffer sb = new StringBuffer();
        String strNum = num;
        strNum = strNum.replaceAll("1", "一");
        strNum = strNum.replaceAll("2", "二");
        strNum = strNum.replaceAll("3", "三");
        strNum = strNum.replaceAll("4", "四");
        strNum = strNum.replaceAll("5", "五");
        strNum = strNum.replaceAll("6", "六");
        strNum = strNum.replaceAll("7", "七");
        strNum = strNum.replaceAll("8", "八");
        strNum = strNum.replaceAll("9", "九");
        strNum = strNum.replaceAll("0", "零");
        char[] chs = strNum.toCharArray();
        Map<Integer, String> map = new HashMap<Integer, String>();
        // Units by position from the right: ones through thousands, then 万 and 亿 groups repeating them.
        for (int i = chs.length - 1; i >= 0; i--) {
            if (i == chs.length - 1) {
                map.put(i, "");
            }
            if (i == chs.length - 2) {
                map.put(i, "十");
            }
            if (i == chs.length - 3) {
                map.put(i, "百");
            }
            if (i == chs.length - 4) {
                map.put(i, "千");
            }
            // Walking right to left guarantees that map.get(i + 4) is already filled. For
            // "100000000", index 4 gets 万, indexes 3 to 1 reuse 十百千 and index 0 gets 亿.
            if (i < chs.length - 4) {
                map.put(i, (chs.length - 1 - i) % 4 != 0 ? map.get(i + 4) : (chs.length - 1 - i) % 8 == 0 ? "亿" : "万");
            }
        }
        // Every position is written with its unit; the zeros are tidied at the end: "1205" gives
        // 一千二百零五, "10" gives 十.
        for (int i = 0; i < chs.length; i++) {
            if (i == 0) {
                sb.append(chs[i]);
                sb.append(map.get(i));
            }
            if (i == 1) {
                sb.append(chs[i]);
                sb.append(map.get(i));
            }
            if (i == 2) {
                sb.append(chs[i]);
                sb.append(map.get(i));
            }
            if (i >= 3) {
                sb.append(chs[i]);
                sb.append(map.get(i));
            }
        }
        // The order of the replacements matters. 一亿零千零百零十零万零千零百零十零 loses the units after 零,
        // collapses to 一亿零万零, drops the 零 before 万, merges 亿万 and strips the trailing 零, ending as
        // 一亿.
        return sb.toString().replaceAll("零[十百千]", "零").replaceAll("零+", "零").replaceAll("零([万亿])", "$1")
                .replace("亿万", "亿").replaceAll("(.)零$", "$1").replaceAll("^一十", "十");
    }
}
