/*
 * Holds a paged list of test records from testList: total, msg and code, plus rows with name,
 * phone, id and creation time.
 */
package com.nortaro.module_english.bean;

import java.util.List;

public class EnglishRecordBean {


    public Integer total;
    public String msg;
    public Integer code;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String name;
        public String phone;
        public String id;
        public String createTime;
    }
}
