/*
 * Holds a file address and a duration string, both set by the constructor and kept as public
 * fields.
 */
package com.galvator.moudle_growup.bean;

public class EventGrowupBean {

    public EventGrowupBean(String fileUrl, String fileDuration) {
        this.fileUrl = fileUrl;
        this.fileDuration = fileDuration;
    }

    public String fileUrl;
    public String fileDuration;
}
