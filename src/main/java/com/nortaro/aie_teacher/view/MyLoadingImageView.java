/*
 * SimpleDraweeView that takes an OSS key. setData turns the key into a full address with
 * OSSUtil.getUrl and passes it to setImageURI, and both constructors simply defer to the parent.
 */
package com.nortaro.aie_teacher.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.util.OSSUtil;

/**
 * 加载OSS图片的控件，加载完成前显示占位
 */
public class MyLoadingImageView extends SimpleDraweeView {

    public MyLoadingImageView(Context context) {
        super(context);
    }

    public MyLoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param key OSS上的图片路径
     */
    public void setData(String key) {
        setImageURI(OSSUtil.getUrl(key));
    }
}
