/*
 * Event payload carrying an index into a page's region list.
 */
package com.nortaro.module_read.event;

public class CurrentRectIndexEvent {
    public int index;

    public CurrentRectIndexEvent(int index) {
        this.index = index;
    }
}
