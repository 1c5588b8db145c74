/*
 * Pairs a colour string, fixed once built, with a public isChecked flag that can be changed later.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean;

/**
 * 背景色，color 为 #RRGGBB 或 #AARRGGBB
 */
public class ColorBean {
    private String color;
    public boolean isChecked;

    public ColorBean(String color, boolean isChecked) {
        this.color = color;
        this.isChecked = isChecked;
    }

    public String getColor() {
        return color;
    }
}
