/*
 * Pairs a page string with the local File it belongs to.
 */
package com.nortaro.aie_teacher.huihua.bean;

import java.io.File;

public class DownloadedPage {
    private String page;
    private File file;

    public DownloadedPage(String page, File file) {
        this.page = page;
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getPage() {
        return page;
    }

    /**
     * After this call, both getters return null.
     */
    public void clear() {
        this.file = null;
        this.page = null;
    }
}
