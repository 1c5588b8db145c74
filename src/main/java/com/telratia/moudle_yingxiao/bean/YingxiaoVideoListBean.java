/*
 * Paged reply for videoList: a total count, a status code, a message and rows of video records.
 * Every row field is a String, so counts, flags and lengths arrive as text and must be parsed
 * before any arithmetic or comparison.
 */
package com.telratia.moudle_yingxiao.bean;

import java.util.List;

public class YingxiaoVideoListBean {

    /**
     * total : 0
     * code : 200
     * msg : 查询成功
     */

    public Integer total;
    /**
     * Boxed, so it stays null when absent, as total does.
     */
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        /**
         * id : 35
         * allocation : 1
         * type : 1
         * state : 0
         * title : 课任务表教程
         * remark : null
         * isrecommend : 1
         * createTime : 2023-07-28 09:36:29
         * label :
         * brandCode : bs
         * deptId :
         * deptAuth : 7,8
         * brandName :
         * organizationName : null
         * downloads : 0
         * timelength : 3
         * pageviews : 0
         * sharequantity : 0
         * videourl :
         * coverimg :
         * updateTime : 2023-07-28 17:55:21
         */

        public String id;
        public String allocation;
        public String type;
        public String state;
        public String title;
        public String remark;
        public String isrecommend;
        public String createTime;
        public String label;
        public String brandCode;
        public String deptId;
        /**
         * Holds a comma-separated list in one string; the sample gives "7,8". Split it to test a
         * single department.
         */
        public String deptAuth;
        public String brandName;
        /**
         * campusName, delFlag and searchValue do not appear in the sample row and stay null unless
         * sent.
         */
        public String campusName;
        public String organizationName;
        public String downloads;
        /**
         * Text such as "3" in the sample. downloads, pageviews and sharequantity below are numeric
         * text too, "0" in the sample.
         */
        public String timelength;
        public String pageviews;
        public String sharequantity;
        public String videourl;
        public String coverimg;
        public String updateTime;
        public String delFlag;
        public String searchValue;
    }
}
