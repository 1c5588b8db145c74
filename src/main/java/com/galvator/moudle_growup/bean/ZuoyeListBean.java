/*
 * Response with code, msg, a total and a list of RowsBean entries; each entry has a title,
 * content, category, class, teacher, a submitNum and its own image or video items.
 */
package com.galvator.moudle_growup.bean;

import java.util.List;

public class ZuoyeListBean {

    public Integer code;
    public String msg;
    public Integer total;
    public List<RowsBean> rows;

    /**
     * RowsBean also serves as the single data record of ZuoyeDetailsBean, so any change here
     * affects both responses.
     */
    public static class RowsBean {
        public String assignId;
        public String content;
        public String title;
        public String categoryName;
        public String className;
        /**
         * submitNum is kept as text, so it has to be parsed before it can be used as a count.
         */
        public String submitNum;
        public String createTime;
        public String teacherName;
        public String campusName;
        public String brandName;
        public String organizationName;
        public String userName;
        public String updateTime;
        public String delFlag;
        public String remark;
        public String searchValue;
        public List<ImgVideoListBean> imgVideoList;

    }

    /**
     * Each media item has imgUrl and videoUrl as well as type, pType and pId, all as strings.
     */
    public static class ImgVideoListBean {
        public String updateTime;
        public String type;
        public String imgUrl;
        public String brandName;
        public String campusName;
        public String createTime;
        public String delFlag;
        public String videoUrl;
        public String organizationName;
        public String pType;
        public String pId;
        public String remark;
        public String searchValue;
    }
}
