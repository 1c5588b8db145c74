/*
 * Response holder listing a book's units, each only an id and a name.
 */
package com.nortaro.module_read.bean;

import java.util.List;

/**
 * 一本绘本的单元列表
 */
public class ListUnitBean {

    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
    }
}
