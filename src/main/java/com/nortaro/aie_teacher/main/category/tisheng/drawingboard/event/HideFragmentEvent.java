/*
 * Event carrying one int code; the color panel posts it with 1 after a swatch is tapped.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.event;

/**
 * 收起面板；值为1时 DrawingActivity 收起当前面板并取颜色面板选的颜色
 */
public class HideFragmentEvent {
    private int intValue;

    public HideFragmentEvent(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
