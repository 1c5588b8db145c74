/*
 * Holds one page of the course list response. total counts all matching rows, and rows holds the
 * current page, which the list screen sets or appends to its adapter.
 */
package com.nortaro.module_order_price.bean;

import java.util.List;

public class PriceLessonListBean {

    /**
     * Passed to LoadMoreUtil with the page number and page size to decide whether another page
     * exists.
     */
    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String brandName;
        public String deptId;
        public String classType;
        public String createTime;
        public String className;
        public String searchValue;
        public String updateTime;
        public String remark;
        public String authDeptId;
        public String price;
        public String classId;
        public String id;
        public String courseId;
        public String categoryName;
        public String delFlag;
        public String organizationName;
        public String campusName;
    }
}
