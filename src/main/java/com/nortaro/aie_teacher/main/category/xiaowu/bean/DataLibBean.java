/*
 * Holds a status code, a message and a list of coded entries, each with a code, value, name and
 * type.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class DataLibBean {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String code;
        public String value;
        public String name;
        public String type;
        public String id;
        public String delFlag;
        public String deptId;
    }
}
