/*
 * Response listing entries for a day, each with an id, class name, lesson time, course name and
 * motif, teacher fields, a hadDucu flag and a waitEvaluationNum count.
 */
package com.galvator.moudle_growup.bean;

import java.util.List;

/**
 * CalendarDayBean
 */
public class CalendarDayBean {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String className;//班级名称
        public String courseTime;//上课时间
        public String courseName;
        public String courseMotif;
        public String teacher;
        public String teacherName;
        public boolean hadDucu;
        public int waitEvaluationNum;//待点评
    }
}
