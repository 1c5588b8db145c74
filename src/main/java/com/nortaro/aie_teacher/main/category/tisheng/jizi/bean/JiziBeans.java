/*
 * Holder for nested response types; JiziBean carries only a code and a message.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.bean;

public class JiziBeans {

    /**
     * jizi/create的回答
     */
    public static class JiziBean {

        public int code;
        public String msg;
    }
}
