/*
 * Holds one page of a drawing-class list response: the total row count, a status code, a message
 * and the rows. Every row field is a String, including id, width and height. The class grid parses
 * id as an int and loads classimg as an image path.
 */
package com.nortaro.aie_teacher.draw.bean;

import java.util.List;

public class DrawClassListBean {

    /**
     * Count of all rows on the server. The list screen compares it with the rows loaded so far to
     * decide whether another page remains.
     */
    public Integer total;
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String id;
        public String isShowOut;
        public String organizationName;
        public String brandName;
        public String brandCode;
        public String classcontent;
        public String classimg;
        public String type;
        public String deptId;
        public String delFlag;
        public String createTime;
        public String updateTime;
        public String remark;
        public String width;
        public String height;
        public String name;
        public String dictId;
        public String campusName;
        public String searchValue;
        public String interiorimg;
    }
}
