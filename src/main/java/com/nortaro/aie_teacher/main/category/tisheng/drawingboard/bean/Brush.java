/*
 * A plain holder with public, changeable fields, which the constructor copies as given without
 * range checks.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean;

/**
 * 画笔：名字、满刻度时的笔宽(px)、透明度(0-255)和笔迹边缘的模糊半径(px，0为不模糊)
 */
public class Brush {
    public String name;
    public float size;
    public int alpha;
    public float blur;

    public Brush(String name, float size, int alpha, float blur) {
        this.name = name;
        this.size = size;
        this.alpha = alpha;
        this.blur = blur;
    }
}
