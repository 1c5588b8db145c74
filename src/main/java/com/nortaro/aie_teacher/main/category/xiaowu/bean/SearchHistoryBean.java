/*
 * Holds a single name string for one history entry.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

/**
 * 描写：搜索 - 历史记录
 */

public class SearchHistoryBean {
    public String name;
}
