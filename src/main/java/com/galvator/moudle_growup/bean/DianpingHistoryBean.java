/*
 * Response holding DianpingBean records in rows, alongside a total count and an untyped data
 * field.
 */
package com.galvator.moudle_growup.bean;

import java.util.List;

public class DianpingHistoryBean {

    public Integer total;
    public String msg;
    public Integer code;
    public Object data;
    public List<DianpingBean.DataBean> rows;
}
