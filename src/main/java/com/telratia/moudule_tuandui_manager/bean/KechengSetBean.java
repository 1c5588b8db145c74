/*
 * Reply to the course-authorization update, holding only a status code and a message.
 */
package com.telratia.moudule_tuandui_manager.bean;

public class KechengSetBean {
    public Integer code;
    public String msg;
}
