/*
 * Holds one page of lessonKebieList results: rows, a total count, and code and msg for status.
 */
package com.nortaro.module_caiwu.bean;

import java.util.List;

public class KebieListBean {

    public Integer code;
    public String msg;
    public Integer total;
    public List<RowsBean> rows;

    /**
     * This row type is one of the two payloads EventRenewBean can carry. categoryId, courseId and
     * id are ints that default to 0 when missing, while classId and the rest are Strings.
     */
    public static class RowsBean {

        public String deptId;
        public String authDeptId;
        public int categoryId;
        public int courseId;
        public String categoryName;
        public String className;
        public String price;
        public String classType;
        public String organizationName;
        public String campusName;
        public String brandName;
        public String remark;
        public String delFlag;
        public String createTime;
        public String updateTime;
        public String searchValue;
        public int id;
        public String classId;
    }
}
