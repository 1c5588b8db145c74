/*
 * String checks: null or empty, and digits only through a regex that must match the whole string.
 */
package com.selmelor.mybase.util;

/**
 * 文字判断
 */
public class TextUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * 是否全是数字（非负整数），如"12"；空串和"1.5"不是
     */
    public static boolean isNumeric(String s) {
        return s != null && s.matches("\\d+");
    }
}
