/*
 * Event holding one boolean flag, which page fragments post as true.
 */
package com.nortaro.module_read.event;

public class PlayMusicEvent {
    public boolean play;

    public PlayMusicEvent(boolean play) {
        this.play = play;
    }
}
