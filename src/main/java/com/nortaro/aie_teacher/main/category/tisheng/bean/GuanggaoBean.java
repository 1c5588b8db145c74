/*
 * Holds a server reply made of a code, a message and a data payload; DataBean describes one
 * advertisement-style record with its text, link, image, display position and time window.
 */
package com.nortaro.aie_teacher.main.category.tisheng.bean;

public class GuanggaoBean {

    public Integer code;
    /**
     * data is typed Object, so nothing here ties it to DataBean; callers must convert it
     * themselves.
     */
    public Object data;
    public String msg;

    public static class DataBean {

        public String searchValue;
        public String createBy;
        public String createTime;
        public String updateTime;
        public String remark;
        public String organizationName;
        public String campusName;
        public String content;
        public String hrefType;
        public String hrefUrl;
        public String overTime;
        public String startTime;
        public String updateName;
        public String createName;
        public String imgUrl;
        public String type;
        public String title;
        public String showPosition;
        public String brandName;

    }
}
