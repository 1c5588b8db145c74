/*
 * Holds code, msg and a data value, along with a nested DataBean that lists the full set of
 * scheduling fields; neither type has methods.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

/**
 * 描述：排课 - 更新(碰撞)
 */

public class PaikeUploadInfoBean {

    public Integer code;
    public String msg;
    /**
     * Declared as Object rather than DataBean, so nothing ties it to the nested type; code reading
     * it has to check what it holds and convert it before use.
     */
    public Object data;

    public static class DataBean {

        public String weekDay;
        public String courseDate;
        public String courseTimeStart;
        public String courseTimeEnd;
        public String courseId;
        public String liveClassId;
        public String classesId;
        public String classroomId;
        public String classificationName;
        public String classificationId;
        public String courseTopicName;
        public String brandName;
        public String deptId;
        public String userId;
        public String type;
        public String isConflict;
        public String managerType;
        public String createTime;
        public String searchValue;
        public String remark;
        public String createBy;
        public String updateTime;
        public String categoryName;
        public String organizationName;
        public String campusName;
        public String className;
        public String classroomName;
        public String realName;
        public String num;
        public String state;
        public String managerId;
        public String delFlag;
        public String courseTimeLength;
        public String courseStartDate;
        public String courseEndDate;
        public String courseType;
        public String rule;
        public String workType;
        /**
         * actualNum, shouldNum, realCost and cost are Integer here, so they are null when unset;
         * PaikeBean keeps cost and realCost as String.
         */
        public Integer actualNum;
        public Integer shouldNum;
        public Integer realCost;
        public Integer cost;

        /**
         * List<Object> allows reading and adding elements of any type, unlike the List<?> fields
         * of PaikeBean; all four start as null.
         */
        public List<Object> repeatTimes;
        public List<Object> repeatDates;
        public List<Object> ruleString;
        public List<Object> stuIds;
    }
}
