/*
 * Holds a paged result with a total, a status code and message, and a list of student rows with
 * contact and balance data.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class AllStudentOneVsOneBean {


    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String studentId;
        public String studentName;
        /**
         * sex starts as "0" when nothing overwrites it, unlike the other fields, which start as
         * null.
         */
        public String sex = "0";
        public String phone;
        public String photo;
        public Object balance;
    }
}
