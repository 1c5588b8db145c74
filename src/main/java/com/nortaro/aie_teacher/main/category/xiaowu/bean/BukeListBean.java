/*
 * Holds a paged list of make-up records with a total, a code and a message; each row names a
 * student, a teacher, a class and states.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class BukeListBean {


    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String id;
        public String studentName;
        public String teacherName;
        public String studentCode;
        public String studentId;
        public String teacherId;
        public String categoryId;
        public String categoryName;
        public String classId;
        public String className;
        public String courseTime;
        /**
         * The three state fields are separate Strings; nothing here ties them together.
         */
        public String state;
        public String phone;
        public String sex;
        public String managerState;
        public String remedialState;
        public String managerId;
        public String createTime;
        public String updateTime;
        public String topicName;
        public String topicId;
        /**
         * The duration is a String here, while the ListBean in BukeManagerListBean uses an int.
         */
        public String courseTimeLength;
    }
}
