/*
 * Holds a class list whose rows can be in either rows or data, both typed as
 * BanjiDetailsBean.RowsBean, together with a total, a code and a message.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

import java.util.List;

public class BanjiListBean {


    public Integer total;
    public List<BanjiDetailsBean.RowsBean> rows;
    public Integer code;
    public List<BanjiDetailsBean.RowsBean> data;
    public String msg;

}
