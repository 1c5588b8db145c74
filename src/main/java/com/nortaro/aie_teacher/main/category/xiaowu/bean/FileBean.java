/*
 * Holds an ifFile flag, an int type and a name.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

public class FileBean {

    public boolean ifFile;
    public int type;
    public String name;
}
