/*
 * Carries a single int code.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

public class BanjiDeleteStudentEventBean {

    public int code;

    public BanjiDeleteStudentEventBean(int code) {
        this.code = code;
    }
}
