/*
 * Event whose only payload is whether continuous reading is switched on.
 */
package com.nortaro.module_read.bean;

/**
 * 切换到连读时由PageItemFragment发出，ReadPageActivity2收到后从头播放整页音频
 */
public class LianDuIndexEvent {
    public boolean lianDu;

    public LianDuIndexEvent(boolean lianDu) {
        this.lianDu = lianDu;
    }
}
