/*
 * Holds the payOrder response. data is typed Object rather than DataBean.
 */
package com.nortaro.module_caiwu.bean;

public class PayOrderBean {

    public Integer code;
    public Object data;
    public String msg;

    public static class DataBean {

        public String projectUrl;
        public String codeUrl;
    }
}
