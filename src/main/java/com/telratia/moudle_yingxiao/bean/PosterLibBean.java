/*
 * Reply for sceneList: a status code, a message and a data list of label entries. Each entry
 * carries id, name, value, type, orderNum, delFlag and remark.
 */
package com.telratia.moudle_yingxiao.bean;

import java.util.List;

public class PosterLibBean {

    /**
     * msg : 操作成功
     * code : 200
     * data : [{"id":1,"name":"园所信息发布","code":"","value":"1","type":"label","orderNum":1,"delFlag":0,"remark":null},{"id":2,"name":"课程讲座","code":"","value":"2","type":"label","orderNum":2,"delFlag":0,"remark":null}]
     */

    public String msg;
    /**
     * Primitive int, so a missing code reads as 0, not null. The sample success reply carries 200.
     */
    public int code;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 1
         * name : 园所信息发布
         * code :
         * value : 1
         * type : label
         * orderNum : 1
         * delFlag : 0
         * remark : null
         */

        public int id;
        public String name;
        public String code;
        /**
         * Holds the number as text, as in value "1" for id 1 in the sample, while id itself is an
         * int.
         */
        public String value;
        public String type;
        /**
         * Both are ints. In the sample, orderNum counts up 1, 2 in list order and delFlag is 0.
         */
        public int orderNum;
        public int delFlag;
        public String remark;
    }
}
