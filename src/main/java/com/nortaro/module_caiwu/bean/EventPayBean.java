/*
 * Carries a single integer code, set once at construction.
 */
package com.nortaro.module_caiwu.bean;

public class EventPayBean {


    public EventPayBean(int code) {
        this.code = code;
    }
    public int code;
}
