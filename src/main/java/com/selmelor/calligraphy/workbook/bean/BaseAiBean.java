package com.selmelor.calligraphy.workbook.bean;

/**
 * Plain answer: code 200 is success, msg is shown to the user.
 */
public class BaseAiBean {

    public int code;
    public String msg;
}
