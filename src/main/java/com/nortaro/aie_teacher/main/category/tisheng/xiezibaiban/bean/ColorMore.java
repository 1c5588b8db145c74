/*
 * Groups three colour ints into one value that callers pass around together; the constructor
 * stores them in the order given.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.bean;

/**
 * 一套配色：color1为底色，color2为格子色，color3为字色
 */
public class ColorMore {

    public int color1;
    public int color2;
    public int color3;

    public ColorMore(int color1, int color2, int color3) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
    }
}
