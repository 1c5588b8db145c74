/*
 * Holds one page of works parsed from a response: a status code, a message, a total count, and
 * rows that each carry a small and a big string.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean;

import java.util.List;

/**
 * 画集里的作品分页列表
 */
public class ArtPersonListBean {
    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String small;
        public String big;
    }
}
