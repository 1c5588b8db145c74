/*
 * Response wrapping one assignment record with class, teacher and category fields plus its list of
 * media items.
 */
package com.galvator.moudle_growup.bean;

import java.util.List;

public class ZuoyeSubmitItemBean {

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String updateTime;
        public String title;
        public String createTime;
        public String delFlag;
        public String classId;
        public String userName;
        public String content;
        public String userId;
        public String deptId;
        public String classesId;
        public String className;
        public String categoryName;
        public String assignId;
        public List<ImgVideoListBean> imgVideoList;

    }

    /**
     * Separate from ZuoyeSubmitBean.ImgVideoListBean: it adds imgvideoId, createTime and delFlag
     * and has no remark field.
     */
    public static class ImgVideoListBean {

        public String updateTime;
        public String type;
        public String imgUrl;
        public String createTime;
        public String delFlag;
        public String videoUrl;
        public String imgvideoId;
        public String pType;
        public String pId;
    }
}
