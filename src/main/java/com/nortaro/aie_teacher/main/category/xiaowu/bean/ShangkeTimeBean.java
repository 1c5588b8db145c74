/*
 * Holds a class start time, end time and length, all as strings.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

/**
 * 描写：排课 - 上课时间列表
 */

public class ShangkeTimeBean {
    public String courseTimeStart;   //start时间
    public String courseTimeEnd;     //end时间
    public String courseTimeLength;   //上课时长

    public ShangkeTimeBean() {
    }

    /**
     * Stores the three values as given; the length is not derived from or checked against the
     * start and end.
     */
    public ShangkeTimeBean(String courseTimeStart, String courseTimeEnd, String courseTimeLength) {
        this.courseTimeStart = courseTimeStart;
        this.courseTimeEnd = courseTimeEnd;
        this.courseTimeLength = courseTimeLength;
    }
}
