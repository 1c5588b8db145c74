/*
 * Reply to adding or editing a person, where data is untyped and state is a separate int set only
 * through the constructor.
 */
package com.telratia.moudule_tuandui_manager.bean;

public class PersonAddBean {

    public String msg;
    public Object data;
    public Integer code;
    public int state;

    public PersonAddBean(int state) {
        this.state = state;
    }

    public static class DataBean {

        public int userId;
    }
}
