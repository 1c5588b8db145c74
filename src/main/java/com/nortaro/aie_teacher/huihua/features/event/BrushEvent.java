/*
 * Holds one int position, readable through the public field or through getPos.
 */
package com.nortaro.aie_teacher.huihua.features.event;

public class BrushEvent {
    public int pos;

    public BrushEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
