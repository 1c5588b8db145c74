/*
 * onAttachedToWindow builds an endless, linear animator that runs from 0 to 360. Each frame it
 * stores the value in angle and asks for a redraw. onDraw rotates the canvas by that angle before
 * it draws, and onDetachedFromWindow stops the animator. A new animator is built at every attach.
 */
package com.nortaro.aie_teacher.huihua.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A smile (a half circle and two eyes) that turns round while it is shown.
 */
public class LVCircularSmile extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle;
    private int turnSeconds = 1;

    public LVCircularSmile(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setTurnSeconds(int turnSeconds) {
        // This is read only at the next attach, so it must be set before the view is attached, as
        // the dialog does. Values below 1 become 1.
        this.turnSeconds = Math.max(1, turnSeconds);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(turnSeconds * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing uses the top-left square with a side of min(width, height), and the stroke is a
        // tenth of it. For example, size 100 gives a stroke of 10, an oval from 10 to 90, and eyes
        // at (30, 37.5) and (70, 37.5).
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, size - stroke, size - stroke);
        canvas.save();
        canvas.rotate(angle, size / 2f, size / 2f);
        // Angles run clockwise from three o'clock, so starting at 10° and sweeping 160° traces the
        // lower half. With the round cap, drawPoint draws a dot as wide as the stroke.
        canvas.drawArc(oval, 10, 160, false, paint);
        canvas.drawPoint(size / 2f - size / 5f, size / 2f - size / 8f, paint);
        canvas.drawPoint(size / 2f + size / 5f, size / 2f - size / 8f, paint);
        canvas.restore();
    }
}
