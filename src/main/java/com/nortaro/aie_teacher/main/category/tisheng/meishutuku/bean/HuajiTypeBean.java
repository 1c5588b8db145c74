/*
 * Holds a response that lists collection categories; each entry carries only an id and a title.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean;

import java.util.List;

/**
 * 画集分类（标题下的分类列表）
 */
public class HuajiTypeBean {
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String title;
    }
}
