/*
 * Event created from a boolean download status; its instances expose no state.
 */
package com.nortaro.aie_teacher.player.event;

public class DownloadEvent {
    public DownloadEvent(boolean status) {
    }
}
