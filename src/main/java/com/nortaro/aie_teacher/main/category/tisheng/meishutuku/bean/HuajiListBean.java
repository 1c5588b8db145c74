/*
 * Holds a response that lists collections; each entry carries an id, a title and an icon string.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean;

import java.util.List;

/**
 * 画集列表（一个分类下的画家/画集）
 */
public class HuajiListBean {
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String title;
        public String icon;
    }
}
