/*
 * Response for a list of drawing models: a total count, a code and a message, plus rows describing
 * each model's titles, ownership names, flags and image fields. PaintItemAdapter uses each row's
 * smailimg as the thumbnail source.
 */
package com.nortaro.aie_teacher.huihua.bean;

import java.util.List;

/**
 * Description: 涂鸦云列表
 */
public class PaintModelListBean {

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String id;
        public String title;
        public String className;
        public String brandCode;
        public String ispublic;
        public String isonline;
        public String smailimg;
        public String previewimg;
        public String modelClass;
        public String remark;
        public String svg;
        /**
         * Held as a plain string; nothing here parses it.
         */
        public String modelData;
        public String createTime;
        public String updateTime;
        public String delFlag;
        public String searchValue;
        public String campusName;
        public String brandName;
        public String organizationName;
        public String historyInfo;

    }
}
