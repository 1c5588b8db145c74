/*
 * Response holding a status code, a success flag, a message and one DataBean describing a
 * drawing's data, model, preview image and a creation time stored as a long.
 */
package com.nortaro.aie_teacher.huihua.bean;

public class PaintItemVipBean {

    public int code;
    public DataBean data;
    public String message;
    public boolean success;

    public static class DataBean {
        public long createtime;
        public String createuser;
        public String drawing_data;
        public String drawing_model;
        public String id;
        public String isfinished;
        public String previewimg;
        public String source;
    }
}
