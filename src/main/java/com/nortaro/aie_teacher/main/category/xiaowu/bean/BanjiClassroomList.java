/*
 * Holds a status code, a message and a list of classroom entries with their organization and audit
 * fields.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class BanjiClassroomList {


    public Integer code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String classroomId;
        /**
         * ClassroomAdapter displays this name.
         */
        public String classroomName;
        public String brandName;
        public String campusName;
        public String organizationName;
        public String createBy;
        public String createTime;
        public String updateTime;
        public String deptId;
        public String searchValue;
        public String delFlag;
        public String remark;
    }
}
