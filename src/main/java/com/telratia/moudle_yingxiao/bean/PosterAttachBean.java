/*
 * Shape of the paged reply from studentList: a total count, a status code, a message and a list of
 * rows. Each row is a flat record of poster attributes in which every field is a String, so
 * numeric values such as width or height need parsing before use.
 */
package com.telratia.moudle_yingxiao.bean;

import java.util.List;

public class PosterAttachBean {

    /**
     * total : 0
     * rows : [{"title":"","scene":"","sceneName":"","label":1,"labelName":"","remark":"","content":"","thumb":"","type":"","organizationName":null,"campusName":"","boardWidth":"","boardHeight":"","width":"","height":"","layerJson":"","photourl":"","address":"","phone":"","showColumn":"","showColumnColor":"","brandCode":"","brandName":null,"delFlag":"","createName":"","createTime":"","updateName":null,"updateTime":"","searchValue":"","userName":null,"thumbWidth":"","thumbHeight":"","photourlBase64":""}]
     * code : 200
     * msg : 查询成功
     */

    public Integer total;
    /**
     * Boxed Integer, so code and total stay null when the reply leaves them out. By contrast, the
     * int code in BaseYingxiaoBean would read 0.
     */
    public Integer code;
    public String msg;
    /**
     * Stays null if the reply has no rows key, so check it before iterating.
     */
    public List<RowsBean> rows;

    public static class RowsBean {
        /**
         * title :
         * scene :
         * sceneName :
         * label : 1
         * labelName :
         * remark :
         * content :
         * thumb :
         * type :
         * organizationName : null
         * campusName :
         * boardWidth :
         * boardHeight :
         * width :
         * height :
         * layerJson :
         * photourl :
         * address :
         * phone :
         * showColumn :
         * showColumnColor :
         * brandCode :
         * brandName : null
         * delFlag :
         * createName :
         * createTime :
         * updateName : null
         * updateTime :
         * searchValue :
         * userName : null
         * thumbWidth :
         * thumbHeight :
         * photourlBase64 :
         */

        public String title;
        public String scene;
        public String sceneName;
        /**
         * Declared as a String even though the sample reply gives the number 1 here.
         */
        public String label;
        public String labelName;
        public String remark;
        public String content;
        public String thumb;
        public String type;
        /**
         * Null in the sample reply, as are brandName, updateName and userName.
         */
        public String organizationName;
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
        public String delFlag;
        public String createName;
        public String createTime;
        public String updateName;
        public String updateTime;
        public String searchValue;
        public String userName;
        public String thumbWidth;
        public String thumbHeight;
        public String photourlBase64;
        /**
         * These two fields do not appear in the sample reply above, so they stay null unless the
         * server sends them.
         */
        public String createBy;
        public String createByName;
    }
}
