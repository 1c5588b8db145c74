/*
 * Holds a status code, a message and a list of filter entries, each linking a class and a course
 * with its category and organization fields.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class BanjiShaixuanBean {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String organizationName;
        public String brandName;
        public String campusName;
        public String categoryName;
        public String createName;
        public String updateName;
        public String classId;
        public String className;
        public String classType;
        public String createBy;
        public String updateTime;
        public String courseId;
        public String searchValue;
        public String delFlag;
        public String remark;
        public String deptId;
        /**
         * Kept as a String rather than a boolean, so any check must compare text.
         */
        public String isAllSelect;
        public String createTime;
        public String authDeptId;
    }
}
