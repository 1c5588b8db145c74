// Stand-in for PhotoView (com.github.chrisbanes.photoview): an ImageView zoomed by pinching, between minimumScale and 3x.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MAXIMUM_SCALE = 3f;
    private float minimumScale = 1f;
    private ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(getScale() * detector.getScaleFactor());
                return true;
            }
        });
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public float getScale() {
        return getScaleX();
    }

    /** Zooms the picture, kept between minimumScale and 3x. */
    public void setScale(float scale) {
        // The scale is clamped here. PhotoView instead throws IllegalArgumentException for a scale
        // outside its minimum and maximum.
        float s = Math.max(minimumScale, Math.min(MAXIMUM_SCALE, scale));
        // This scales the whole view, including its background. PhotoView changes only the
        // picture's matrix inside the view.
        setScaleX(s);
        setScaleY(s);
    }

    /** A new picture starts unzoomed. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (scaleDetector != null) setScale(minimumScale);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || scaleDetector.isInProgress();
    }
}
