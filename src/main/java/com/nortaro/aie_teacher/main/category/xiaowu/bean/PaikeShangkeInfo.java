/*
 * Holds code, msg and a single DataBean of teaching-content fields, all public with no logic.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

/**
 * 描述：上课内容 - 详情
 */

public class PaikeShangkeInfo {

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String delFlag;
        public String deptId;
        public String updateTime;
        /**
         * Typed Object, unlike the String fields around it, so any value can be stored here and
         * readers must check its type before casting.
         */
        public Object managerId;
        public String forms;
        public String target;
        public String organizationName;
        public String contentType;
        public String createTime;
        public String searchValue;
        public String remark;
        public String brandName;
        public String campusName;
        public String courseTopic;
        public String courseTopicName;
        public String levelId;
    }
}
