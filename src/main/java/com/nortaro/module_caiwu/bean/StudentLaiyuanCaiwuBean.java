/*
 * Holds the laiyuanList response as a data list. In each entry, id, delFlag and orderNum are ints
 * defaulting to 0.
 */
package com.nortaro.module_caiwu.bean;

import java.util.List;

public class StudentLaiyuanCaiwuBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String name;
        public int delFlag;
        public String code;
        public String value;
        public String type;
        public String remark;
        public int orderNum;
    }
}
