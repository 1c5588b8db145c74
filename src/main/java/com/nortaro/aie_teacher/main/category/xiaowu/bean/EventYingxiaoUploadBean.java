/*
 * Event object that carries one int code, set at construction and read with getCode.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

/**
 * 排课保存后通知排课列表刷新(999)
 */
public class EventYingxiaoUploadBean {

    private final int code;

    public EventYingxiaoUploadBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
