/*
 * Minimal response holder with an int status code, a message and a photo string.
 */
package com.telratia.moudule_tuandui_manager.bean;

public class BaseManagerBean {
    public int  code;
    public String
            msg,
                    photo;
}
