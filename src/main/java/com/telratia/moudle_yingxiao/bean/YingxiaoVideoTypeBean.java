/*
 * Reply for videoTypeList: a status code, a message and a data list of type entries. Unlike
 * PosterLibBean, every entry field here, including id, orderNum and delFlag, is a String.
 */
package com.telratia.moudle_yingxiao.bean;

import java.util.List;

public class YingxiaoVideoTypeBean {

    /**
     * msg : 操作成功
     * code : 200
     * data : [{"id":2,"code":"","value":"2","name":"活动方案","orderNum":2,"type":"Video","delFlag":0,"remark":null,"deptId":null,"brandCode":null},{"id":3,"code":"","value":"3","name":"视频通知","orderNum":3,"type":"Video","delFlag":0,"remark":null,"deptId":null,"brandCode":null},{"id":4,"code":"","value":"4","name":"讲座教程","orderNum":4,"type":"Video","delFlag":0,"remark":null,"deptId":null,"brandCode":null},{"id":5,"code":"","value":"5","name":"社交推广","orderNum":5,"type":"Video","delFlag":0,"remark":null,"deptId":null,"brandCode":null}]
     */

    public Integer code;
    public String msg;
    /**
     * Stays null if the reply has no data key.
     */
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 2
         * code :
         * value : 2
         * name : 活动方案
         * orderNum : 2
         * type : Video
         * delFlag : 0
         * remark : null
         * deptId : null
         * brandCode : null
         */

        public String id;
        public String code;
        /**
         * In the sample, value repeats id as text, for example id 2 with value "2".
         */
        public String value;
        public String name;
        /**
         * Text such as "2"; it must be parsed before it can be used for numeric ordering.
         */
        public String orderNum;
        public String type;
        public String delFlag;
        public String remark;
        /**
         * Both are null in every sample entry.
         */
        public String deptId;
        public String brandCode;
    }
}
