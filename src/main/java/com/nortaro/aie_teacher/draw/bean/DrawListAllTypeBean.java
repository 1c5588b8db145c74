/*
 * Holds a response listing dictionary-style type entries: a status code, a message and a data list
 * whose entry fields are all Strings.
 */
package com.nortaro.aie_teacher.draw.bean;

import java.util.List;

public class DrawListAllTypeBean {

    public Integer code;
    public String msg;
    /**
     * There is no total, and entries sit in data rather than rows, so this response carries no
     * paging information.
     */
    public List<DataBean> data;

    public static class DataBean {

        public String dictSort;
        public String createTime;
        public String brandName;
        public String dictLabel;
        public String isDefault;
        public String searchValue;
        public String dictCode;
        public String cssClass;
        public String dictValue;
        public String dictType;
        public String remark;
        public String campusName;
        public String organizationName;
        public String listClass;
        public String status;
        public String updateTime;
    }
}
