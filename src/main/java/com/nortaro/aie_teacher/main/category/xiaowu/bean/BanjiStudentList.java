/*
 * Holds a status code, a message and a list of class-student links, each with the student's and
 * class's identifiers and names.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class BanjiStudentList {


    public Integer code;
    public String msg;
    public List<DataBean> data;

    /**
     * Each entry joins one student to one class, carrying both studentId and classesId along with
     * display names.
     */
    public static class DataBean {
        public String id;
        public String organizationName;
        public String userName;
        public String className;
        public String phone;
        public String categoryName;
        public String classroomName;
        public String studentId;
        public String studentName;
        public String searchValue;
        public String createTime;
        public String brandName;
        public String campusName;
        public String categoryId;
        public String classesId;
        public String updateTime;
        public String remark;
        public String delFlag;

        public String courseManagerInfo;
    }
}
