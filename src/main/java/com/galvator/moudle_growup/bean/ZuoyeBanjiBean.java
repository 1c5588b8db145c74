/*
 * Response with code, msg and a list of class entries describing class, classroom, course
 * category, teacher, campus and organization, along with several planned and actual begin and end
 * times.
 */
package com.galvator.moudle_growup.bean;

import java.util.List;

public class ZuoyeBanjiBean {

    public Integer code;
    public String msg;
    public List<DataBean> data;

    /**
     * Every field is a String, so ids, counts, ratios and times stay as received text and have to
     * be parsed before any arithmetic or date comparison.
     */
    public static class DataBean {

        public String brandName;
        public String createTime;
        public String delFlag;
        public String deptId;
        public String endEndActualTime;
        public String endEndPlanTime;
        public String endPlanTime;
        public String endStartPlanTime;
        public String endActualTime;
        public String beginStartPlanTime;
        public String beginEndPlanTime;
        public String beginEndActualTime;
        public String peo;
        public String classroomId;
        public String classroomName;
        public String classId;
        public String className;
        public String classesId;
        public String classesName;
        public String courseManagerInfo;
        public String organizationName;
        public String ratio;
        public String updateTime;
        public String campusName;
        public String remark;
        public String searchValue;
        public String startPlanTime;
        public String userName;
        public String userId;
        public String categoryId;
        public String categoryName;
        public String couresTime;
        public String status;
    }
}
