/*
 * Pairs a weekday number with a list position and a checked flag, all set through the single
 * constructor.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

/**
 * 描写：排课 - 星期选择
 */

public class XingqiBean {
    public int xingqi;    //星期
    public int position;
    public boolean isChecked;

    public XingqiBean(int xingqi, int position, boolean isChecked) {
        this.xingqi = xingqi;
        this.position = position;
        this.isChecked = isChecked;
    }
}
