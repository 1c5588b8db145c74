/*
 * Pairs a color int with a name; selected starts false until assigned.
 */
package com.selmelor.mybase.bean;

public class WordColorBean {
    public int color;
    public String name;
    public boolean selected;

    public WordColorBean(int color, String name) {
        this.color = color;
        this.name = name;
    }
}
