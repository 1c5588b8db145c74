/*
 * Holds one paged list response: a total count, a code and message, and rows, where each row
 * carries ids, a word, a title, a type and a JSON string.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.bean;

import java.util.List;

public class PageJiZiListBean {

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String consumerId;
        public String id;
        public String word;
        public String title;
        public String jsonWord;
        public String type;

    }
}
