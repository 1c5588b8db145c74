/*
 * Response model whose data holds one info record and a list of body entries. Every field except
 * the nested objects is a String, so numeric-looking values such as sort or type arrive as text.
 */
package com.selmelor.calligraphy.workbook.bean;

import java.util.List;

public class TuozhanBean {

    public DataBean data;
    public String msg;
    public Integer code;

    /**
     * Groups the single info record with its list of body entries.
     */
    public static class DataBean {

        public InfoBean info;
        public List<BodyListBean> bodyList;

    }

    public static class InfoBean {

        public String delFlag;
        public String dynasty;
        public String brandCode;
        public String charge;
        public String firstsmallimg;
        public String name;
        public String body;
        public String sort;
        public String author;
        public String id;
        public String type;
    }

    public static class BodyListBean {

        public String dynasty;
        public String id;
        public String author;
        public String name;
        public String body;
        public String type;

    }
}
