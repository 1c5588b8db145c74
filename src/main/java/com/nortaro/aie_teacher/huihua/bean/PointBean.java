/*
 * Records one point together with the color it had before and the color it gets. The values are
 * exposed both as public fields and through getters.
 */
package com.nortaro.aie_teacher.huihua.bean;

import android.graphics.Point;

public class PointBean {
    public Point point;
    public int oldColor;
    public int newColor;

    public PointBean(Point point, int oldColor, int newColor) {
        this.point = point;
        this.oldColor = oldColor;
        this.newColor = newColor;
    }

    public Point getPoint() {
        return point;
    }

    public int getOldColor() {
        return oldColor;
    }

    public int getNewColor() {
        return newColor;
    }
}
