package com.selmelor.mybase.weight.imageselect;

/**
 * 图片选择九宫格适配器
 */
public class GridImageAdapter {

    /**
     * 点击添加图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
