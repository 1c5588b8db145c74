/*
 * Reply of AuthorListContract's author request; both contracts' views receive it through
 * onSuccessAuthor.
 */
package com.nortaro.aie_teacher.beitie.bean;

import java.util.List;

/**
 * 碑帖作者列表
 */
public class BeiTieAuthorBean {
    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;
        public String name;
        /**
         * "0"为没有作品简介的作者（灰色下划线标签）
         */
        public String hi;
    }
}
