/*
 * Pairs an int code with one BanjiDetailsBean row.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

public class EventBanjiManager {

    public int code;
    public BanjiDetailsBean.RowsBean mBean;
}
