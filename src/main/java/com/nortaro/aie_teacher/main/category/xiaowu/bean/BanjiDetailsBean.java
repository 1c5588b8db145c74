/*
 * Holds a status code, a message and one class record in data. RowsBean is reused as the row type
 * by BanjiListBean, ListAdapter and EventBanjiManager, so changing its fields affects all of them.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

public class BanjiDetailsBean {

    public int code;
    public String msg;
    public RowsBean data;

    public static class RowsBean {
        public String classId;
        /**
         * ListAdapter displays this name.
         */
        public String className;
        public String classroomId;
        public String classroomName;
        public String organizationName;
        public String classesName;
        public String categoryId;
        public String categoryName;
        public String userId;
        public String userName;
        public String searchValue;
        public String brandName;
        public String campusName;
        public String remark;
        public String deptId;
        public String createTime;
        public String updateTime;
        public String endPlanTime;
        public String beginStartPlanTime;
        public String ratio;
        public String endStartPlanTime;
        public String startPlanTime;
        public String peo;
        /**
         * peoNum is the only primitive field, so an unset value reads as 0 instead of null, unlike
         * the String peo.
         */
        public int peoNum;
        public String endEndActualTime;
        public String endActualTime;
        public String beginEndPlanTime;
        public String endEndPlanTime;
        public String courseManagerInfo;
        public String beginEndActualTime;
        public String classesId;
        public String classesNum;
        public String couresTime;
        public String fastNum;
        public String delFlag;
        public String status;
    }
}
