/*
 * Response wrapping one ZuoyeListBean.RowsBean as its data, so it shares that type's fields with
 * the list rows.
 */
package com.galvator.moudle_growup.bean;

public class ZuoyeDetailsBean {

    public int code;
    public String msg;
    public ZuoyeListBean.RowsBean data;
}
