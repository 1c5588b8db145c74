/*
 * Event carrying a single int close value, public and also returned by getClose.
 */
package com.nortaro.aie_teacher.huihua.bean;

public class FinishLoadingEvent {
    public int close;

    public FinishLoadingEvent(int close) {
        this.close = close;
    }

    public int getClose() {
        return close;
    }
}
