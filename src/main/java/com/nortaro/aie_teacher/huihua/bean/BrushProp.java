package com.nortaro.aie_teacher.huihua.bean;

/**
 * Event telling the editor which brush was picked and its size, for the tip it shows.
 */
public class BrushProp {
    private String name;
    private String size;

    public BrushProp(String name, String size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }
}
