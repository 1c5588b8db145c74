/*
 * Turns Chinese characters into tone-marked pinyin through ICU's Han-Latin transliterator, which
 * is built once and shared by all calls.
 */
package com.selmelor.calligraphy.workbook.util;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（带声调），用系统的ICU转写
 */
public class HanyuPinyinHelper {

    private static Transliterator sTransliterator;

    /**
     * 例如"永"得到"yǒng"；多个字之间以空格分开
     */
    public static synchronized String getPinyinString(String hanzi) {
        // The instance is created on first use inside the synchronized method, so concurrent first
        // calls still build only one.
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin");
        }
        return sTransliterator.transliterate(hanzi);
    }
}
