/*
 * Extends PictureSelector's zoomable large-image view with a single-tap hook and the view position
 * of the image origin. Each draw records where source pixel (0, 0) lands. Each touch event goes to
 * a GestureDetector before the parent's own handling.
 */
package com.selmelor.mybase.view.bigScaleImage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 可缩放、拖动的大图（PictureSelector带的大图控件），子类可以在图片上画内容、处理单击：
 * 图片像素点(x, y)显示在(x * getScale() + vTranslate.x, y * getScale() + vTranslate.y)
 */
public class SubsamplingScaleImageView extends com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView {

    /**
     * 图片左上角在控件中的位置，每次绘制时更新；图片显示之前为null
     */
    protected PointF vTranslate;

    private final GestureDetector gestureDetector;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
        // onSingleTapConfirmed fires only once a double tap is ruled out, so the parent's
        // double-tap zoom does not also call onClick.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClick(e);
                return true;
            }
        });
    }

    /**
     * 单击图片，子类处理
     */
    public void onClick(MotionEvent event) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set after super.onDraw, so a subclass that calls super first sees this frame's value; it
        // stays null until isReady.
        vTranslate = isReady() ? sourceToViewCoord(0, 0) : null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is ignored and the event always reaches super, so panning and
        // zooming keep working.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
