/*
 * Pairs an int code with a BanjiChooseBean.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

public class EventBanjiChoose {

    public int code;
    public BanjiChooseBean bean;
}
