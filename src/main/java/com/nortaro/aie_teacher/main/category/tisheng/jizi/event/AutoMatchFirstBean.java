/*
 * Holds one boolean flag, which the constructor sets and isFirst() returns.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.event;

/**
 * 智能抠字
 * 是否第一次
 */
public class AutoMatchFirstBean {

    public boolean isFirst;

    public AutoMatchFirstBean(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public boolean isFirst() {
        return isFirst;
    }
}
