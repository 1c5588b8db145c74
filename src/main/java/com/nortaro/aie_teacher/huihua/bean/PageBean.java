package com.nortaro.aie_teacher.huihua.bean;

/**
 * A page to download: the model id and the OSS key of its svg.
 */
public class PageBean {
    private String id;
    private String url;

    public PageBean(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
