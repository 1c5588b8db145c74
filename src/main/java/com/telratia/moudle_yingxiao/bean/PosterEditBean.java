package com.telratia.moudle_yingxiao.bean;

public class PosterEditBean {

    /**
     * msg :
     * code : 200
     */

    public Object data;
    public Integer code;
    public String msg;

    /**
     * Shape of the poster record carried in data. Every field is a String, including haveAuth,
     * which the sample gives as false.
     */
    public static class DataBean {
        /**
         * id : 2246
         * title : 7月5日加试
         * scene : 07-05-SJS
         * content :
         * thumb :
         * jsonList :
         * organizationName : null
         * campusId : 3
         * campusName :
         * boardWidth : null
         * boardHeight : null
         * width : null
         * height : null
         * layerJson :
         * photourl :
         * address : null
         * phone : null
         * showColumn : null
         * showColumnColor : null
         * brandCode :
         * brandName :
         * deptId : 111
         * delFlag : null
         * createName :
         * createTime : 2023-07-05 02:13:19
         * updateName :
         * updateTime : 2023-07-05 02:13:19
         * searchValue : null
         * userId : null
         * userName :
         * thumbWidth : null
         * thumbHeight : null
         * photourlBase64 : null
         * labelList :
         * deptAuth : null
         * haveAuth : false
         */

        public String id;
        public String title;
        public String scene;
        public String content;
        public String thumb;
        public String jsonList;
        public String organizationName;
        public String campusId;
        public String campusName;
        public String boardWidth;
        public String boardHeight;
        public String width;
        public String height;
        public String layerJson;
        public String photourl;
        public String address;
        public String phone;
        public String showColumn;
        public String showColumnColor;
        public String brandCode;
        public String brandName;
        public String deptId;
        public String delFlag;
        /**
         * createBy, label, labelName and remark are not in the sample and stay null when absent.
         */
        public String createBy;
        public String label;
        public String createName;
        public String createTime;
        public String updateName;
        public String updateTime;
        public String searchValue;
        public String userId;
        public String userName;
        public String thumbWidth;
        public String thumbHeight;
        public String photourlBase64;
        public String labelList;
        public String deptAuth;
        public String haveAuth;
        public String labelName;
        public String remark;
    }
}
