/*
 * List response for textures: a total, a code and a message, plus rows with a url, a showimg and
 * naming and ownership details.
 */
package com.nortaro.aie_teacher.huihua.bean;

import java.util.List;

public class PaintTextureBean {

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String id;
        public String url;
        public String name;
        public String showimg;
        public String remark;
        public String createBy;
        public String createTime;
        public String searchValue;
        public String createName;
        public String updateName;
        public String updateTime;
        public String delFlag;
        public String campusName;
        public String brandName;
        public String organizationName;
        public String brandCode;
        public String sort;
        /**
         * The one primitive int among the row fields, so it stays 0 unless it is set.
         */
        public int firstImg;
    }
}
