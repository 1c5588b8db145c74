/*
 * Response holder for one page of picture books; each row carries an id, a name and a cover image.
 */
package com.nortaro.module_read.bean;

import java.util.List;

/**
 * 绘本书籍分页列表：rows为当前页，total为总条数
 */
public class ListBookBean {

    public int code;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;
        public String name;
        //封面
        public String image;
    }
}
