/*
 * Holds a paged list of scheduling rows: total, code and msg sit beside a rows list of RowsBean,
 * and each row is a flat set of public fields with no logic.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：排课 - 各列表
 */

public class PaikeBean {

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    /**
     * Keeps almost every value as a String, including ids, num, cost and courseTimeLength, so
     * numeric use needs parsing; only shouldNum is an Integer and customClassHours an int.
     */
    public static class RowsBean {

        public String workType;
        public String brandName;
        public String courseTopicName;
        public Integer shouldNum;
        public String deptId;
        public String teactherPhoto;
        public String classesId;
        public String courseId;
        public String classroomId;
        public String userId;
        public String searchValue;
        public String liveClassId;
        public String rule;
        public String remark;
        public String createTime;
        public String updateTime;
        public String classificationId;
        public String state;
        public String weekDay;
        public String type;
        public String cost;
        public String isConflict;
        public String managerType;
        public String courseDate;
        public String replayUrl;
        public String courseTimeLength;
        public String num;
        public String courseStartDate;
        public String realCost;
        public String courseType;
        public String categoryName;
        public String courseEndDate;
        public String createName;
        public String className;
        public String classroomName;
        public String realName;
        public String updateName;
        public String campusName;
        public String organizationName;
        public String classificationName;
        public String courseTimeStart;
        public String createBy;
        public String courseTimeEnd;
        public String managerId;
        public String delFlag;
        public int customClassHours = 0;
        /**
         * Initialized to an empty list, so it is never null on a new row.
         */
        public List<String> stuIds = new ArrayList<>();

        /**
         * Declared with the wildcard List<?>, so elements come out only as Object and nothing but
         * null can be added through these references.
         */
        public List<?> repeatDates;
        public List<?> repeatTimes;
        public List<?> ruleString;
    }
}
