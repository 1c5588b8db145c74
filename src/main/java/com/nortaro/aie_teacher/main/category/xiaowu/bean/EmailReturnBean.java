/*
 * Holds a status code, a message and a plain String in data.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

public class EmailReturnBean {

    public Integer code;
    public String msg;
    public String data;
}
