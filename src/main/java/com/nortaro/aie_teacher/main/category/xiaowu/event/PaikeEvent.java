/*
 * Holds one public int, change, set by the constructor.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.event;

public class PaikeEvent {
    public int change;

    public PaikeEvent(int change) {
        this.change = change;
    }
}
