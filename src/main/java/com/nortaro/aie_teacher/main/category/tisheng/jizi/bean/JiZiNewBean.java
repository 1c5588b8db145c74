/*
 * Response carrying one collection record. JiZiActivity also builds a DataBean from a list row by
 * matching field names through Gson.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.bean;

/**
 * 新建或修改后的集字
 */
public class JiZiNewBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String consumerId;
        public String word;
        public String title;
        /**
         * 每个字选用的写法，JiZiSelectBean.RowsBean列表的json
         */
        public String jsonWord;
        public String type;
    }
}
