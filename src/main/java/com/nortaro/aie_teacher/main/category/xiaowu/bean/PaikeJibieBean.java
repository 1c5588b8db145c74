/*
 * Holds code, msg and a list of entries, each a flag, id and name kept as strings.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class PaikeJibieBean {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String flag;
        public String id;
        public String name;
    }
}
