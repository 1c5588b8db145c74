/*
 * Event carrying a single integer read type value to its subscribers.
 */
package com.nortaro.module_read.event;

public class SelectReadTypeEvent {
    public int readType;

    public SelectReadTypeEvent(int readType) {
        this.readType = readType;
    }
}
