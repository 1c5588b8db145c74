/*
 * Holds a paged list of student rows (total, code, msg, rows), each row carrying ids, names and a
 * selection flag.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

/**
 * 描述：点名 - 添加学生
 */

public class PaikeStudentAddBean {

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String studentId = "";    //学生id
        public String categoryId;    //排课内容id
        public String categoryName;    //授课内容

        public String classId;
        public String studentName;
        public String delFlag;
        public String managerId;
        public String courseTimeLength;
        public String userId;
        public String managerStudentId;
        public String userName;
        public String className;
        public String classroomName;
        public String courseTimeStart;
        /**
         * A primitive boolean, so every new row starts unchecked (false).
         */
        public boolean checked;

        public String deptId;
        /**
         * Starts null; an array, unlike the lists used elsewhere, has a fixed length once created.
         */
        public Integer[] students;
    }
}
