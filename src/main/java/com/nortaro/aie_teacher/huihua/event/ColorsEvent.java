/*
 * Event carrying a theme name and a position, both fixed at construction and read through getters.
 */
package com.nortaro.aie_teacher.huihua.event;

public class ColorsEvent {
    String theme;
    int position;

    public ColorsEvent(String theme, int position) {
        this.theme = theme;
        this.position = position;
    }

    public String getTheme() {
        return theme;
    }

    public int getPosition() {
        return position;
    }
}
