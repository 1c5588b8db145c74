/*
 * Response shell for auto-matching: a status code, a message, and the matched character rows as
 * data.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.bean;

import java.util.List;

/**
 * 智能匹配：集字内容每个字配上的一种写法，顺序同原文（没有写法的字只有hanzi）
 */
public class JiZiAutoBean {

    public int code;
    public String msg;
    public List<JiZiSelectBean.RowsBean> data;
}
