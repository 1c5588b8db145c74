/*
 * Response holder for book categories, read only through getters. Each category has a String id
 * and a name, and code and msg arrive with the list.
 */
package com.nortaro.module_read.bean;

import java.util.List;

/**
 * 绘本分类（页签）
 */
public class ReadbookListBean {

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
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
