/*
 * Holds a paged list of library items with a total, a code and a message; each row carries title,
 * content, file and cover fields.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class DataLibListBean {


    public Integer total;
    public String msg;
    public Integer code;
    public List<RowsBean> rows;

    /**
     * The row lacks the sendAmount and sort fields found in DataLibDetailsBean.DataBean.
     */
    public static class RowsBean {
        public String id;
        public String organizationName;
        public String brandName;
        public String searchValue;
        public String year;
        public String yearName;
        public String content;
        public String label;
        public String labelName;
        public String title;
        public String createTime;
        public String banner;
        public String layerJson;
        public String campusName;
        public String updateTime;
        public String file;
        public String brandCode;
        public String delFlag;
        public String covermap;
        public String deptId;
        public String filesize;
        public String deptAuth;
        public String remark;
    }
}
