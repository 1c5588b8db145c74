/*
 * Response wrapping a single DianpingBean.DataBean record instead of a list.
 */
package com.galvator.moudle_growup.bean;

public class DianpingDetailsBean {

    public String msg;
    public Integer code;
    public DianpingBean.DataBean data;

}
