/*
 * Holds a response envelope (a code, two message strings and a success flag) and a list of
 * entries, each with an id and a name.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.bean;

import java.util.List;

public class ArticleClassifyBean {

    public int code;
    public String message;
    public String msg;
    public boolean success;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
    }
}
