/*
 * Holds the list of test levels returned by allLevel; each DataBean row is one level shown in
 * EnglishEntranceActivity.
 */
package com.nortaro.module_english.bean;

import java.util.List;

public class TestInfoBean {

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
        public String id;
        public String name;
        public String content;
        public String delFlag;
        public Integer sort;

        /**
         * ischeck is state for the screen rather than a server field: it starts false unless the
         * JSON carries it, and TestAdapter.setCheck sets it to mark the chosen level.
         */
        public boolean ischeck;
    }
}
