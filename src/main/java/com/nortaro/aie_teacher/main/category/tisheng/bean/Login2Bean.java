/*
 * Holds a login reply made of a numeric code, a message, a success flag and a SuccessInfo record
 * with the user's profile and account fields.
 */
package com.nortaro.aie_teacher.main.category.tisheng.bean;

import java.io.Serializable;

public class Login2Bean {

    public SuccessInfo data;
    public int code;
    public String message;
    public boolean success;

    /**
     * SuccessInfo is a non-static inner class, so every instance holds a reference to an enclosing
     * Login2Bean.
     */
    public class SuccessInfo implements Serializable{

        public String imageurl;
        public String sex;
        public String nickname;
        public String state;
        public String imgname;
        public String id;
        public String vxtoken;
        public String phonenumber;
        public String username;
        public String type;
        public String password;
        public String invatpelple;
        public String localcity;
        public String invatnumber;
        public String hobby;
        public String verificationCode;

    }
}
