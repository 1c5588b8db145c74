package com.nortaro.aie_teacher.huihua.bean;

/**
 * Event carrying the preview image of a work just saved.
 */
public class EventChangeBean {
    private String url;

    public EventChangeBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
