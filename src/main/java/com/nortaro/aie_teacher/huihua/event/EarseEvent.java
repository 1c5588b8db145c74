/*
 * Event carrying one int, earse, read directly or through getEarse.
 */
package com.nortaro.aie_teacher.huihua.event;

public class EarseEvent {
    public int earse;

    public EarseEvent(int earse) {
        this.earse = earse;
    }

    public int getEarse() {
        return earse;
    }
}
