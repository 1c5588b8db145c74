/*
 * Holds a paged list of category rows with a total, a code and a message. Each row links a class
 * and a course with its category name and type.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class LeibieListBean {


    public Integer total;
    public String msg;
    public Integer code;
    public List<RowsBean> rows;


    /**
     * The row has the same fields as BanjiShaixuanBean.DataBean except isAllSelect and the creator
     * and updater names, which it lacks.
     */
    public static class RowsBean {
        public String id;
        public String organizationName;
        public String brandName;
        public String searchValue;
        public String classId;
        public String className;
        public String categoryName;
        public String createTime;
        public String courseId;
        public String classType;
        public String delFlag;
        public String campusName;
        public String updateTime;
        public String authDeptId;
        public String deptId;
        public String remark;
    }
}
