/*
 * Holds a response envelope (a code, two message strings and a success flag) and a list of
 * entries. Each entry carries an id, an author, a creation time, a name, an image, content, an
 * abstract, an int sum and an isSelect flag.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.bean;

import java.util.List;

public class ArticleListBean {

    public int code;
    public String message;
    public String msg;
    public boolean success;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String user;
        public long createtime;
        public String name;
        public String img;
        public String content;
        public String abstracts;
        public int sum;
        public boolean isSelect;
    }
}
