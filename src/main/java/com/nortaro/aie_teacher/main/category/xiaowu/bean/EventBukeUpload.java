/*
 * Event object that carries one int code, set at construction and read with getCode.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

/**
 * 补课保存后通知补课列表刷新(123)
 */
public class EventBukeUpload {

    private final int code;

    public EventBukeUpload(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
