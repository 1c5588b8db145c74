/*
 * Adds nothing to SubsamplingScaleImageView; the two constructors are passed through so the view
 * can be built in code or inflated from XML with attributes.
 */
package com.nortaro.aie_teacher.view.bigScaleImage;

import android.content.Context;
import android.util.AttributeSet;

import com.selmelor.mybase.view.bigScaleImage.SubsamplingScaleImageView;

/**
 * 可缩放的大图
 */
public class MyImageView2 extends SubsamplingScaleImageView {

    public MyImageView2(Context context) {
        super(context);
    }

    public MyImageView2(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
