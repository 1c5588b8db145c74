/*
 * Title rename response; JiZiActivity shows msg and reloads the list on code 200.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.bean;

public class JiZiTitleUpdateBean {

    public int code;
    public String msg;
}
