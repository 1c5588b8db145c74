/*
 * Location lookup result; the campus id arrives both as an int and as a String.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.bean;

public class LocationBean {

    /**
     * Primitive, so it reads 0 when absent.
     */
    public int newcampusId;
    public String campusId;
    public int code;
    public String msg;
}
