/*
 * Keeps an EditText's text a valid decimal by rewriting the Editable in afterTextChanged, using
 * only the digit limit given at construction.
 */
package com.selmelor.mybase.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 金额等小数的输入：最多digits位小数，只有一个小数点，"."开头补成"0."，去掉整数部分开头多余的0
 */
public class DecimalInputTextWatcher implements TextWatcher {

    public enum Type {
        decimal
    }

    private final int digits;

    /**
     * type只有decimal一种
     */
    public DecimalInputTextWatcher(Type type, int digits) {
        this.digits = digits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 每次只改一处，改动会再次回调这里，直到文字合格
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        // Only a leading 0 that is not followed by a dot is dropped: "05" becomes "5", "00"
        // becomes "0", and "0.5" stays.
        if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
            return;
        }
        int dot = text.indexOf('.');
        if (dot < 0) {
            return;
        }
        // A second dot is deleted, so "1.2.3" becomes "1.23"; with digits 2, "1.234" is cut from
        // index 4 to give "1.23".
        int second = text.indexOf('.', dot + 1);
        if (second >= 0) {
            s.delete(second, second + 1);
        } else if (text.length() - dot - 1 > digits) {
            s.delete(dot + digits + 1, text.length());
        }
    }
}
