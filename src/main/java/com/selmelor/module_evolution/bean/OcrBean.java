/*
 * Holds a response's code, message and data string as public fields.
 */
package com.selmelor.module_evolution.bean;

public class OcrBean {

    public int code;
    public String msg;
    public String data;

}
