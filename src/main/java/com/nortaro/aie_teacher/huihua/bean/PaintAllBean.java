/*
 * Response shape for a category list: a total, a status code and a message, plus rows whose fields
 * are all strings. PaintAllAdapter reads classimg from each row.
 */
package com.nortaro.aie_teacher.huihua.bean;

import java.util.List;

public class PaintAllBean {

    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        public String id;
        public String pid;
        public String name;
        public String type;
        public String level;
        public String classimg;
        public String interiorimg;
        public String delFlag;
        public String pidName;
        public String isShowOut;
        public String imgurl;
    }
}
