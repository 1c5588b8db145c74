/*
 * Paged response for goutongList: total plus rows. Each row is a communication record with its
 * student, method, time, intention degree and content. RowsBean is also the data type of
 * StudentGoutongItemBean, so changing it changes how single-record responses are read too.
 */
package com.telratia.module_zhengshi_student.bean;

import java.util.List;

public class StudentGoutongBean {

    public String msg;
    public Integer total;
    public Integer code;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String studentPhone;
        public String studentName;

        public String createTime;
        public String updateTime;
        public String searchValue;
        public String type;
        public String delFlag;
        /**
         * studentId and communicationId are boxed Integers and stay null when absent; every other
         * row field is a String.
         */
        public Integer studentId;
        public Integer communicationId;
        public String campusName;
        public String communicationTime;
        public String files;
        public String remainingFraction;
        public String userName;
        public String organizationName;
        public String brandName;
        public String methodSecond;
        public String timeSecond;
        public String timeSecondName;
        public String intentionDegree;
        public String intentionDegreeName;
        public String method;
        public String methodName;
        public String content;
        public String remark;
        public String typeName;
    }
}
