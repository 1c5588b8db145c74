/*
 * Plain response holder: status code, message, data string and photo.
 */
package com.nortaro.aie_teacher.login.bean;

public class CommonBean {

    public int code;
    public String msg;

    public String data;

    public String photo;
}
