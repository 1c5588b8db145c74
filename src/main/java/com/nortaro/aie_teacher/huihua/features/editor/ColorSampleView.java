/*
 * A FrameLayout that holds exactly one EditSurface. While sampling is on, it takes over touches
 * and draws a pin-shaped marker showing the color of the pixel just above the finger.
 * setSampling(true) asks the surface for a bitmap, which arrives through a callback. Each touch
 * then stores the finger position and invalidates the view. draw reads the pixel from the bitmap,
 * records it as the current color, and paints a shadowed white pin with a disc of that color.
 * Turning sampling off drops the bitmap, resets the color to 0 and redraws without the marker.
 */
package com.nortaro.aie_teacher.huihua.features.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nortaro.aie_teacher.R;

import rx.functions.Action1;

public class ColorSampleView extends FrameLayout {
    private final Paint colorPaint = new Paint();
    private final Paint framePaint = new Paint();
    private final Path framePath = new Path();
    private final Paint shadowPaint = new Paint();

    private float frameOffset;
    private float frameRadius;

    /**
     * While true, the view takes every touch away from its child and draws the sample marker.
     */
    private boolean sampling;

    private EditSurface editSurface;
    /**
     * Set from the getBitmap callback; draw shows nothing while it is null.
     */
    private Bitmap source;

    private int color;
    private int touchX;
    private int touchY;

    public ColorSampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        colorPaint.setStyle(Style.FILL);
        framePaint.setStyle(Style.FILL);
        framePaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Style.FILL);
        // Black is 0xFF000000, so masking it with 0x80000000 keeps only an alpha of 0x80, giving
        // roughly half-transparent black.
        shadowPaint.setColor(Color.BLACK & 0x80000000);
        shadowPaint.setShadowLayer(4f, 0f, 2f, Color.BLACK & 0x80000000);

        frameOffset = context.getResources().getDimensionPixelSize(R.dimen.sample_frame_offset);
        frameRadius = context.getResources().getDimensionPixelSize(R.dimen.sample_frame_radius);
    }

    public final boolean getSampling() {
        return sampling;
    }

    public final void setSampling(boolean sampling) {
        if (sampling) {
            captureSourceImage();
        } else {
            source = null;
            // Color 0 is fully transparent and serves as the "no sample" value.
            setColor(0);
            invalidate();
        }
        this.sampling = sampling;
    }

    private final void setColor(int changedColor) {
        this.color = changedColor;
    }

    public final int getColor() {
        return this.color;
    }


    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Rejects a second child or any child that is not an EditSurface, so editSurface always
        // refers to the only child.
        if (editSurface != null || !(child instanceof EditSurface)) {
            throw new IllegalStateException("ColorSampleView can only contain a single " +
                    "EditSurface");
        }
        editSurface = (EditSurface) child;
        super.addView(child, index, params);
    }

    private void captureSourceImage() {
        if (editSurface != null) {
            editSurface.getBitmap(new Action1<Bitmap>() {
                @Override
                public void call(Bitmap bitmap) {
                    ColorSampleView.this.source = bitmap;
                }
            });
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Bitmap source = this.source;
        if (!sampling || source == null) {
            return;
        }
        // sample the pixel above the finger so it stays visible
        int touchX = this.touchX;
        int touchY = this.touchY - (int) frameOffset;
        // Points outside the bitmap draw no marker and leave the last sampled color in place.
        if (touchX < 0 || touchY < 0 || touchX >= source.getWidth() || touchY >= source.getHeight()) {
            return;
        }
        int color = source.getPixel(touchX, touchY);
        // The color is updated here in draw, so getColor returns the pixel under the most recently
        // drawn marker.
        this.color = color;

        colorPaint.setColor(color);

        // With frame radius r, width = r·√2 and height = √(r² − r²/2) = r/√2. For example, r = 40
        // gives width ≈ 56.6 and height ≈ 28.3.
        double pow = Math.pow(frameRadius, 2d);
        float width = (float) Math.sqrt(2 * pow);
        float height = (float) Math.sqrt(pow - Math.pow(width / 2d, 2d));

        float left = touchX;
        float top = touchY;

        {
            this.framePath.reset();
            // The circle's center sits width above the touch point. The triangle's two upper
            // corners are r/√2 from that center on both axes, so they lie exactly on the circle,
            // and the triangle's tip is at the sampled pixel.
            this.framePath.addCircle(left, top - width, frameRadius, Path.Direction.CW);
            this.framePath.moveTo(left + width / 2f, top - height);
            this.framePath.lineTo(left, top);
            this.framePath.lineTo(left - width / 2f, top - height);
            framePath.close();
            if (canvas != null) {
                // The shadow is drawn first, then the white frame over it, then the color disc at
                // 70% of the radius, leaving a white ring around the sample.
                canvas.drawPath(framePath, shadowPaint);
            }
            if (canvas != null) {
                canvas.drawPath(this.framePath, framePaint);
            }
            if (canvas != null) {
                canvas.drawCircle(left, top - width, (frameRadius * 0.7f), colorPaint);
            }
        }

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While sampling, every touch is taken from the EditSurface and handled by onTouchEvent in
        // this view.
        return sampling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!sampling) {
            return super.onTouchEvent(event);
        }

        // Stored in view coordinates; draw uses them directly as bitmap coordinates.
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        invalidate();

        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
