/*
 * Holds the saveYixiang response, with an int id inside data.
 */
package com.nortaro.module_caiwu.bean;

public class StudentAddBean {

    public int code;
    public DataBean data;
    public String msg;

    public class DataBean {

        public int id;
    }
}
