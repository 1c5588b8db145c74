/*
 * Holds a page of notice rows for the message list, with a total count, a message and a status
 * code alongside the rows.
 */
package com.nortaro.aie_teacher.main.category.wode.bean;

import java.util.List;

public class MessageListBean {

    public Integer total;
    public String msg;
    public Integer code;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String receiverId;
        public String createTime;
        public String searchValue;
        public String organizationName;
        public String brandName;
        public String noticeRecordId;
        public String readTime;
        public String updateTime;
        public String handleType;
        public String receiveType;
        public String remark;
        /**
         * The message list adapter compares this against "1" to decide the read state.
         */
        public String isRead;
        public String noticeType;
        public String subhead;
        public String campusName;
        public String noticeTitle;
        public Object businessId;
        /**
         * This is an Integer, unlike the string ids here. The adapter turns it into a string for
         * delete requests.
         */
        public Integer noticeId;
    }
}
