/*
 * Mutable holder pairing a name with two int values, smallImg and background, and a selected flag,
 * all set by the constructor.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.bean;

public class FontBaseBean {

    public String name;
    public int smallImg;
    public int background;
    public boolean selected;

    public FontBaseBean(String name, int smallImg, int background, boolean selected) {
        this.name = name;
        this.smallImg = smallImg;
        this.background = background;
        this.selected = selected;
    }
}
