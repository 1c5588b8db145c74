/*
 * Holds the response for one notice's details: a message, a status code and a data object with the
 * notice's title, subtitle, content, sender, timestamps, banner and attachment fields, and the
 * targeted departments. Every data field is a String except deptIds, a list of strings. Fields are
 * public with no accessors, and any left unset is null.
 */
package com.nortaro.aie_teacher.main.category.wode.bean;

import java.util.List;

public class MessageDetailsBean {

    public String msg;
    public Integer code;
    public DataBean data;

    public static class DataBean {

        public String status;
        public String brandName;
        public String receiveType;
        public String createTime;
        public String createName;
        public String bannerImg;
        public String searchValue;
        public String organizationName;
        public String noticeType;
        public String noticeContent;
        public String id;
        public String receiveDepts;
        public String createBy;
        public String isBanner;
        public String subhead;
        public String campusName;
        public String updateTime;
        public String remark;
        public String enclosureurl;
        public String deptId;
        public String noticeTitle;
        public String updateName;
        public String sendRange;
        public List<String> deptIds;
    }
}
