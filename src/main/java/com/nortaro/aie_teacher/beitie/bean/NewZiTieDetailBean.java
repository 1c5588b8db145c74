/*
 * Copybook detail reply; ZitieListActivity toasts instead of opening the viewer unless code is 200
 * and picList has entries.
 */
package com.nortaro.aie_teacher.beitie.bean;

import java.util.List;

/**
 * 一本字帖：名字和各页图片
 */
public class NewZiTieDetailBean {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String name;
        public List<PicBean> picList;
    }

    public static class PicBean {
        public String url;
        public String hdurl;
    }
}
