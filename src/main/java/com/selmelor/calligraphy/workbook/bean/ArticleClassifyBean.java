/*
 * Response model holding classify rows (id and name) plus total count, message and status code.
 */
package com.selmelor.calligraphy.workbook.bean;

import java.util.List;

public class ArticleClassifyBean {

    public List<RowsBean> rows;
    public Integer total;
    public String msg;
    public Integer code;

    public static class RowsBean {

        public String id;
        public String name;
    }
}
