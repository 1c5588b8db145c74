/*
 * Holds one selectable option in a picture-editing menu, built by one of three constructors
 * depending on its kind. A frame option takes a picture, a name and two frame resources; a
 * paper-colour option takes a picture, a name and a colour; a width option takes only a width.
 * Fields a constructor does not set keep Java defaults (0, null, false), except width, which
 * starts at 50. The three boolean flags record selection state and change only through setters.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.entity;

public class ChooseVO {
    //图片
    private int picRes;
    //照片框名字
    private String name;
    //画笔边框资源
    private int frameResource;
    //底部边框资源
    private int frameBottomResource;
    // 画布颜色
    private int paperColorInt;
    //是否画笔边框是否选中
    private boolean frameIsChoose;
    //画布颜色是否选中
    private boolean paperIsChoose;

    /**
     * The default of 50 applies to frame and paper-colour options, which never set width.
     */
    private int width = 50;
    //是否属性画笔宽度被选择
    private boolean paparWidthIsChoose;

    /**
     * Leaves paperColorInt at 0, which as an ARGB colour int is fully transparent.
     */
    public ChooseVO(int picRes,String name, int frameResource,int frameBottomResource) {
        this.picRes = picRes;
        this.name = name;
        this.frameResource = frameResource;
        this.frameBottomResource = frameBottomResource;
    }

    public ChooseVO(int picRes,String name, int paperColorInt) {
        this.picRes = picRes;
        this.name = name;
        this.paperColorInt = paperColorInt;
    }



    /**
     * Leaves picRes, frameResource and frameBottomResource at 0 and name null.
     */
    public ChooseVO(int width) {
        this.width = width;
    }

    public boolean isPaparWidthIsChoose() {
        return paparWidthIsChoose;
    }

    public void setPaparWidthIsChoose(boolean paparWidthIsChoose) {
        this.paparWidthIsChoose = paparWidthIsChoose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public int getFrameResource() {
        return frameResource;
    }

    public void setFrameResource(int frameResource) {
        this.frameResource = frameResource;
    }

    public int getFrameBottomResource() {
        return frameBottomResource;
    }

    public void setFrameBottomResource(int frameBottomResource) {
        this.frameBottomResource = frameBottomResource;
    }

    public int getPaperColorInt() {
        return paperColorInt;
    }

    public void setPaperColorInt(int paperColorInt) {
        this.paperColorInt = paperColorInt;
    }

    public boolean isFrameIsChoose() {
        return frameIsChoose;
    }

    public void setFrameIsChoose(boolean frameIsChoose) {
        this.frameIsChoose = frameIsChoose;
    }

    public boolean isPaperIsChoose() {
        return paperIsChoose;
    }

    public void setPaperIsChoose(boolean paperIsChoose) {
        this.paperIsChoose = paperIsChoose;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
