/*
 * Holds one scheduling entry as public mutable fields with no methods, together with a nested
 * RepeatTimesBean for repeated time slots; callers fill and read the fields directly.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：排课 - 各列表
 */

public class PaikeAddBean {

    public String workType;
    public Integer deptId;
    public Integer classesId;
    public Integer courseId;
    public Integer classroomId;
    public Integer userId;
    public String searchValue;
    public String remark;
    public String createTime;
    public String updateTime;
    public String categoryId;
    public String state;
    public String weekDay;
    public String courseTimeEnd;
    public Integer courseTimeLength;
    public String type;
    public String isConflict;
    public String managerType;
    public String courseDate;
    public String courseTimeStart;
    public String className;
    public String classroomName;
    public String campusName;
    public String realName;
    public String brandName;
    public String organizationName;
    public String categoryName;
    public Integer num;
    public Integer managerId;
    public String delFlag;
    /**
     * Starts as an empty list, so student ids can be added without a null check; the other list
     * fields start as null.
     */
    public List<String> stuIds = new ArrayList<>();
    public List<Integer> ruleString;
    public List<String> repeatDates;
    public List<RepeatTimesBean> repeatTimes;
    /**
     * Primitive int, so it defaults to 0 and cannot be null, unlike the Integer fields above,
     * which throw a NullPointerException on unboxing when left unset.
     */
    public int customClassHours = 0;

    public static class RepeatTimesBean {

        public String timeStart;
        public String timeEnd;
        public Integer timeLength;
        public String deptId;
        public String createtime;
        public String updateTime;
        public String createTime;
        public String searchValue;
        public String organizationName;
        public String brandName;
        public String campusName;
        public String remark;
    }
}
