/*
 * Response holder for a recording upload, exposing only its code.
 */
package com.nortaro.module_read.bean;

/**
 * 上传朗读录音的返回
 */
public class RecordBean {

    private int code;

    public int getCode() {
        return code;
    }
}
