/*
 * Event carrying one int, reset, read directly or through getReset.
 */
package com.nortaro.aie_teacher.huihua.event;

public class EarseResetEvent {
    public int reset;

    public EarseResetEvent(int reset) {
        this.reset = reset;
    }

    public int getReset() {
        return reset;
    }
}
