/*
 * Holds a response carrying one notice record: a message, a status code and a data object. The
 * data object combines notice fields such as title, subtitle and type with per-receiver fields
 * such as receiver id, read flag and read time. Unlike the list row type, noticeId and businessId
 * are strings here.
 */
package com.nortaro.aie_teacher.main.category.wode.bean;

public class MessageRecordBean {

    public String msg;
    public Integer code;
    public DataBean data;

    public static class DataBean {

        public String organizationName;
        public String brandName;
        public String receiveType;
        public String remark;
        public String createTime;
        public String createName;
        public String bannerImg;
        public String searchValue;
        public String noticeType;
        public String isRead;
        public String noticeId;
        public String subhead;
        public String receiverId;
        public String campusName;
        public String noticeRecordId;
        public String businessId;
        public String readTime;
        public String updateTime;
        public String handleType;
        public String updateName;
        public String noticeTitle;
    }
}
