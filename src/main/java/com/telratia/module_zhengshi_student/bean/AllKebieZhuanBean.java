/*
 * Paged response for course/dept/list: total plus rows, where each row names a course with its
 * campus, class and price. Every row value except isSelect is a String, so numbers such as price
 * must be parsed before any arithmetic.
 */
package com.telratia.module_zhengshi_student.bean;

import java.util.List;

public class AllKebieZhuanBean {

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        /**
         * (自存)   isSelect : false
         */

        public String createTime;
        public String updateTime;
        public String searchValue;
        public String id;
        public String authDeptId;
        public String categoryName;
        public String campusName;
        public String organizationName;
        public String brandName;
        public String deptId;
        public String classId;
        public String courseId;
        public String className;
        public String classType;
        public String price;
        public String delFlag;
        public String remark;
        public boolean isSelect;
    }
}
