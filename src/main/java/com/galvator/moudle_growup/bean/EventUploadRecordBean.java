/*
 * Carries a single string code that is set by the constructor.
 */
package com.galvator.moudle_growup.bean;

public class EventUploadRecordBean {
    public EventUploadRecordBean(String code) {
        this.code = code;
    }

    public String code;
}
