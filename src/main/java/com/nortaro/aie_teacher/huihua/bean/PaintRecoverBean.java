/*
 * Response carrying two records of the same DataBean shape, one under historyEntity and one under
 * homeColouredDrawingModel, together with a code, a message and a success flag.
 */
package com.nortaro.aie_teacher.huihua.bean;

public class PaintRecoverBean {

    public int code;
    public DataBean historyEntity;
    public DataBean homeColouredDrawingModel;
    public String msg;
    public boolean success;

    public static class DataBean {
        public String brandCode;
        public String className;
        public String createtime;
        public String id;
        public String isonline;
        public String ispublic;
        public String modelClass;
        public String modelData;
        public String previewimg;
        public String smailimg;
        /**
         * The only numeric field in DataBean; every other field is a string.
         */
        public int sortnum;
        public String svg;
        public String title;
    }
}
