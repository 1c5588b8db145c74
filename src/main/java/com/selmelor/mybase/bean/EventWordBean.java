/*
 * Pairs a word string with a sign string, both set at construction.
 */
package com.selmelor.mybase.bean;

public class EventWordBean {

    public String word;
    public String sign;

    public EventWordBean(String word, String sign) {
        this.word = word;
        this.sign = sign;
    }
}
