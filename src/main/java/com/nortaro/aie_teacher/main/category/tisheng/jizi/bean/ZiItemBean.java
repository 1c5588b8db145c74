/*
 * Wraps a single string key, which the constructor sets and any code can read.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.bean;

public class ZiItemBean {

    public String key;

    public ZiItemBean(String key) {
        this.key = key;
    }
}
