/*
 * ZitieListActivity compares total with the rows it has loaded to decide on paging. Only the home
 * screen reads zuopinList and checks code.
 */
package com.nortaro.aie_teacher.beitie.bean;

import java.util.List;

/**
 * 碑帖首页的栏目（每栏带它的作品），也是一个作品的字帖分页列表
 */
public class NewZitieHomeBean {
    public int code;
    public String msg;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String id;
        public String name;
        public String coverUrl;
        public List<ZuopinListBean.RowsBean> zuopinList;
    }
}
