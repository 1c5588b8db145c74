/*
 * Reply of getDyList in AuthorListContract, one dictValue per entry.
 */
package com.nortaro.aie_teacher.beitie.bean;

import java.util.List;

/**
 * 朝代列表
 */
public class DyListBean {
    public List<DataBean> data;

    public static class DataBean {
        public String dictValue;
    }
}
