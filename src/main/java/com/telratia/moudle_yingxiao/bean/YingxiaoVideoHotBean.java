/*
 * Reply for videoHotWord: a status code, a message and a data list of entries typed hotWord. The
 * fields and their types match PosterLibBean.DataBean, but this is a separate class, so a change
 * to one is not seen by the other.
 */
package com.telratia.moudle_yingxiao.bean;

import java.util.List;

public class YingxiaoVideoHotBean {

    /**
     * msg : 操作成功
     * code : 200
     * data : [{"id":4,"name":"老师+家长","code":"","value":"老师+家长","type":"hotWord","orderNum":1,"delFlag":0,"remark":null},{"id":5,"name":"游戏+家长","code":"","value":"游戏+家长","type":"hotWord","orderNum":2,"delFlag":0,"remark":null},{"id":6,"name":"13+园所开学","code":"","value":"13+园所开学","type":"hotWord","orderNum":3,"delFlag":0,"remark":null},{"id":7,"name":"我是园长","code":"","value":"我是园长","type":"hotWord","orderNum":4,"delFlag":0,"remark":null},{"id":8,"name":"任务表","code":"","value":"任务表","type":"hotWord","orderNum":5,"delFlag":0,"remark":null},{"id":9,"name":"孩子离园","code":"","value":"孩子离园","type":"hotWord","orderNum":6,"delFlag":0,"remark":null}]
     */

    public String msg;
    /**
     * Primitive int, so a missing code reads as 0. The sample success reply carries 200.
     */
    public int code;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 4
         * name : 老师+家长
         * code :
         * value : 老师+家长
         * type : hotWord
         * orderNum : 1
         * delFlag : 0
         * remark : null
         */

        public int id;
        public String name;
        public String code;
        /**
         * In every sample entry, value holds the same text as name.
         */
        public String value;
        public String type;
        /**
         * In the sample, orderNum runs 1 to 6 while id runs 4 to 9 in the same order.
         */
        public int orderNum;
        public int delFlag;
        public String remark;
    }
}
