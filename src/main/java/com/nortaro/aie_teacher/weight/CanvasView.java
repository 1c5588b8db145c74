/*
 * Passes both constructors to the whiteboard module's CanvasView and adds no drawing logic of its
 * own, so all behaviour is inherited.
 */
package com.nortaro.aie_teacher.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 临摹画布：与写字白板的画布相同
 */
public class CanvasView extends com.galvator.module_xiezibaiban.weight.CanvasView {

    public CanvasView(Context context) {
        super(context);
    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
