package com.nortaro.module_home.bean;

/**
 * Reply of getGuanggao and getJingangPosition: data is left untyped and read as a list of
 * DataBean or JingangPositionDataBean.
 */
public class GuanggaoBean {

    public Integer code;
    public Object data;
    public String msg;

    public static class DataBean {
        public String title;
        public String imgUrl;
        public String hrefType;
        public String hrefUrl;
        public String remark;
    }
}
