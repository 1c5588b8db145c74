/*
 * Its rows also appear inside each home column, where zuopinId and name open that work's copybook
 * list.
 */
package com.nortaro.aie_teacher.beitie.bean;

import java.util.List;

/**
 * 作品分页列表
 */
public class ZuopinListBean {
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String zuopinId;
        public String name;
        public String author;
        public String coverUrl;
    }
}
