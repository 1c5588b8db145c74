/*
 * Holds studentList results: rows holds the returned students and total is a separate count, while
 * balance is left untyped as Object.
 */
package com.nortaro.module_caiwu.bean;

import java.util.List;

public class AllStudentBean {

    public Integer code;
    public String msg;
    public Integer total;
    public List<RowsBean> rows;



    public static class RowsBean {

        public String phone;
        public String photo;
        public Object balance;
        public String studentId;
        public String studentName;
    }
}
