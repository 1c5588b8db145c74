package com.telratia.moudle_yingxiao.bean;

import java.util.List;

/**
 * Paged reply shared by historylist and posterlabelList. Both fill the same RowsBean.
 */
public class PosterlibListBean {

    /**
     * total : 0
     * code : 200
     * msg : 查询成功
     */

    public Integer total;
    /**
     * Boxed Integers, so total and code stay null when absent.
     */
    public Integer code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {
        /**
         * id : 723
         * createTime : 2023-07-18 09:01:10
         * updateTime : 2023-07-18 09:01:10
         * delFlag : null
         * createBy : 7
         * createName :
         * updateName : null
         * searchValue : null
         * userId : null
         * userName : null
         * campusId : null
         * deptId : 7
         * brandCode : ss
         * title : 自定义11
         * scene : 07-18-ZDY
         * content :
         * remark : null
         * thumb :
         * type : 1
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
         * brandName :
         * labelName :
         * sceneName : 自定义
         * templete :
         * label : 1
         * thumbWidth :
         * thumbHeight :
         * photourlBase64 :
         */

        public String id;
        public String createTime;
        public String updateTime;
        public String delFlag;
        public String createBy;
        /**
         * createByName does not appear in the sample and stays null when absent.
         */
        public String createByName;
        public String createName;
        public String updateName;
        public String searchValue;
        public String userId;
        public String userName;
        public String campusId;
        public String deptId;
        public String brandCode;
        public String title;
        public String scene;
        public String content;
        public String remark;
        public String thumb;
        public String type;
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
        public String brandName;
        public String labelName;
        public String sceneName;
        /**
         * Spelled as in the JSON key and in the savePoster query name. Renaming the field breaks
         * the mapping.
         */
        public String templete;
        public String label;
        public String thumbWidth;
        public String thumbHeight;
        public String photourlBase64;
    }
}
