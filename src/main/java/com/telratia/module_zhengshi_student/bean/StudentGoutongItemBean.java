/*
 * Single-record response for getGoutongItemRecordInfo whose data reuses
 * StudentGoutongBean.RowsBean. AffairStudentCommunicationBean is a separate shape with int id,
 * student and user fields.
 */
package com.telratia.module_zhengshi_student.bean;

public class StudentGoutongItemBean {

    public String msg;
    public int code;
    public StudentGoutongBean.RowsBean data;

    public static class AffairStudentCommunicationBean {

        public String content;
        public String createtime;
        public String files;
        public String method;
        public String methodSecond;
        public String remainingFraction;
        public String timeSecond;
        public String type;
        public String intentionDegree;
        public int id;
        public int student;
        public int user;
    }
}
