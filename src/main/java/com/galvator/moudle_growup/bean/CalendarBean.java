/*
 * Response carrying code, msg and a list of day entries, each pairing a day number with an
 * isEvaluate flag held as an int.
 */
package com.galvator.moudle_growup.bean;

import java.util.List;

/**
 * CalendarBean
 */
public class CalendarBean {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int isEvaluate;
        public int day;
    }
}
