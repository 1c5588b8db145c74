/*
 * Pairs a boolean execute flag with a name string, both set at construction.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.bean;

public class BukeSearchEvent {

    public boolean execute;
    public String name;

    public BukeSearchEvent(boolean execute, String name) {
        this.execute = execute;
        this.name = name;
    }
}
