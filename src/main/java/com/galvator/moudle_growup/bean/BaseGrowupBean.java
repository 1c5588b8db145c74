/*
 * Response envelope with code and msg whose data payload is a single string rather than a
 * structured object.
 */
package com.galvator.moudle_growup.bean;

public class BaseGrowupBean {
    public int code;
    public String msg;
    public String data;
}
