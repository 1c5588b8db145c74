/*
 * Holds one int value named save, which the constructor sets.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.event;

public class SaveBitmapBean {
    public int save;

    public SaveBitmapBean(int save) {
        this.save = save;
    }
}
