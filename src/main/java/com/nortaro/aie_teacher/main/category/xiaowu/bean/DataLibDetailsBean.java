/*
 * Holds a status code, a message and one library item with its title, content, file and cover
 * fields. It matches DataLibListBean's row but adds sendAmount and sort.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

public class DataLibDetailsBean {


    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean {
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
        public String sendAmount;
        public String filesize;
        /**
         * sort is the only numeric field; as a boxed Integer it is null when unset.
         */
        public Integer sort;
        public String deptAuth;
        public String remark;
    }
}
