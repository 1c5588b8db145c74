/*
 * Event object carrying the index of the brush picked in the brush panel, posted as a
 * FragmentEvent subtype.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.event;

/**
 * 选中了第 index 支画笔(Brushes.get 的下标)
 */
public class BrushFragmentEvent2 extends FragmentEvent {
    private int index;

    public BrushFragmentEvent2(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
