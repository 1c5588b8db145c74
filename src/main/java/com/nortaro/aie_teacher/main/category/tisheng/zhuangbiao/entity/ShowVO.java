/*
 * Holds one display scene, made of a name, an image file name and a banner width, plus a selected
 * flag; only the flag can change after construction.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.entity;

/**
 * 展示场景：名字、assets/show 下的场景图，bannerWidth 为0的一项是"从相册选场景"
 */
public class ShowVO {
    private String name;
    private String goods_img;
    private int bannerWidth;
    /**
     * Starts false, and setFrameIsChoose is the only way to change it.
     */
    private boolean frameIsChoose;

    public ShowVO(String name, String goods_img, int bannerWidth) {
        this.name = name;
        this.goods_img = goods_img;
        this.bannerWidth = bannerWidth;
    }

    public String getName() {
        return name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    public boolean isFrameIsChoose() {
        return frameIsChoose;
    }

    public void setFrameIsChoose(boolean frameIsChoose) {
        this.frameIsChoose = frameIsChoose;
    }
}
