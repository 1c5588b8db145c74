/*
 * Holds the response listing the entries shown before a test starts: code and msg report the
 * result, and data is a list of rows, of which EnglishReadyTestActivity reads only dictLabel.
 */
package com.nortaro.module_english.bean;

import java.util.List;

public class EnglishReadyTestBean {

    public String msg;
    public Integer code;
    public List<DataBean> data;

    public static class DataBean {

        public String searchValue;
        public String createTime;
        public String updateTime;
        public String remark;
        public String campusName;
        public String brandName;
        public String organizationName;
        public String dictCode;
        public String dictSort;
        public String dictLabel;
        public String dictValue;
        public String dictType;
        public String cssClass;
        public String listClass;
        public String isDefault;
        public String status;
    }
}
