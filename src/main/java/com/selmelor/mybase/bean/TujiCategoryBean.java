/*
 * Response with code, msg and a list of DataBean entries, each holding an id and a name. Fields
 * have only getters, and getData returns null if data was never set.
 */
package com.selmelor.mybase.bean;

import java.util.List;

/**
 * 图集一级分类
 */
public class TujiCategoryBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
