/*
 * Event carrying a read mode; subscribers treat 1 and 2 differently.
 */
package com.nortaro.module_read.event;

public class ReadTypeEvent {
    public int readType;

    public ReadTypeEvent(int readType) {
        this.readType = readType;
    }
}
