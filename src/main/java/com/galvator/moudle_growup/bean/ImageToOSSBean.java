/*
 * Response whose data is a list of strings, with code and msg alongside it.
 */
package com.galvator.moudle_growup.bean;

import java.util.List;

public class ImageToOSSBean {

    public String msg;
    public Integer code;
    public List<String> data;
}
