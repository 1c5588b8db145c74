/*
 * Plain holder of an integer code, a message and a data string.
 */
package com.selmelor.mybase.bean;

public class OcrBean {
    public int code;
    public String msg;
    public String data;
}
