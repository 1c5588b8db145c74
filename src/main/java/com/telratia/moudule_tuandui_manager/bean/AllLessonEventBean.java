/*
 * Carries a single int code as an event payload, set once at construction.
 */
package com.telratia.moudule_tuandui_manager.bean;

public class AllLessonEventBean {
    public int code;
    public AllLessonEventBean(int  code){
        this.code=code;
    }
}
