/*
 * Campus list response: code, msg and a list of CampusInfoBean.DeptBean records.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean;

import java.util.List;

public class CampusListBean {

    public Integer code;
    public String msg;
    public List<CampusInfoBean.DeptBean> data;
}
