/*
 * Holds a test result response whose data is an untyped Object. DataBean describes the expected
 * shape of one learner's result, and LevelListBean and PointPercentListBean describe the entries
 * held in DataBean's own untyped levelList and pointPercentList. None of these classes is used as
 * a field type, so converting into them is left to the caller.
 */
package com.nortaro.module_english.bean;

public class EnglishTestResultBean {

    public String msg;
    public Integer code;
    public Object data;

    public static class DataBean {

        public String age;
        public String name;
        public String levelName;
        public String levelComment;
        public String mindComment;
        public String testId;
        public String levelId;
        public String mindCommentName;
        /**
         * sort is a Double, so a JSON number such as 2 arrives as 2.0.
         */
        public Double sort;
        public Object levelList;
        public Object pointPercentList;
    }

    public static class LevelListBean {

        public String searchValue;
        public String createBy;
        public String createTime;
        public String updateTime;
        public String remark;
        public String campusName;
        public String id;
        public String name;
        public String createName;
        public String updateName;
        public String delFlag;
        public String content;
        public Double sort;
    }

    public static class PointPercentListBean {

        public String searchValue;
        public String createBy;
        public String createTime;
        public String updateTime;
        public String remark;
        public String campusName;
        public String brandName;
        public String organizationName;
        public String id;
        public String pointId;
        public String pointName;
        public String maxLevel;
        public String pointComment;
        public String testId;
        public String levelName;
        /**
         * percent is an Object, so it accepts whatever JSON type the server sends, number or
         * string.
         */
        public Object percent;
        public String createUser;
        public String createName;
        public String updateName;
        public String delFlag;
    }
}
