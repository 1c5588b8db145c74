/*
 * Holds one scheduling record in data beside code and msg; unlike the list beans, several record
 * fields have defaults, so a fresh DataBean is partly filled.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：排课详情
 */

public class PaikeInfoBean {

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * Defaults to an empty string rather than null; type defaults to the text "0", shouldNum,
         * actualNum, isDeductCourseHours and customClassHours to 0, and stuIds to an empty list,
         * while all other fields start null.
         */
        public String categoryId = "";
        public String categoryName;
        public String classesId;
        public String className;
        public String classroomId;
        public String classroomName;
        public String deptId;
        public String courseDate;
        public String courseId;
        public String courseTimeLength;
        public String courseTimeStart;
        public String courseTimeEnd;
        public String managerId;
        public String delFlag;
        public String num;
        public String state;
        public String realName;
        public String userId;
        public Integer shouldNum = 0;
        public Integer actualNum = 0;
        public String type = "0";
        public int isDeductCourseHours = 0;
        public int customClassHours = 0;
        public List<String> stuIds = new ArrayList<>();
    }
}
