/*
 * Holds a sentence box's screen position. x and y are stored apart from rect, but isIn tests only
 * rect, so a touch is matched by the box alone.
 */
package com.nortaro.module_read.bean;

import android.graphics.RectF;

/**
 * 点读图上一个句子框在屏幕上的位置：左上角和整个框
 */
public class PointBean {
    public float x;
    public float y;
    public RectF rect;

    public PointBean(float x, float y, RectF rect) {
        this.x = x;
        this.y = y;
        this.rect = rect;
    }

    /**
     * 点(x, y)是否落在框内
     */
    public boolean isIn(float x, float y) {
        return rect.contains(x, y);
    }
}
