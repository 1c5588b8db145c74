/*
 * Draws a segmented score bar on top of the touch handling inherited from SliderView: a grey
 * track, a green fill proportional to progress, and four white gaps that split the bar into five
 * parts. The maximum is pinned at 50, so the fill width and the superclass's touch-to-progress
 * mapping both scale against 50. onMeasure caches the width and height that every draw helper
 * reads, so drawing relies on measurement having run first. onDraw paints its layers in a fixed
 * order, each over the last.
 */
package com.nortaro.module_read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ConvertUtils;

public class SlideScoreView extends SliderView {

    /**
     * White paint shared by the rounded background and the segment gaps.
     */
    public Paint slot;
    //外层边框
    public RectF globalRecf;
    public Paint foregroundPaint;
    public RectF redRectf;
    public Paint redPaint;
    /**
     * Reused by drawRectf on every frame instead of allocating a new rectangle.
     */
    private RectF initRectf;
    private int width;
    private int height;

    public SlideScoreView(Context context) {
        this(context, null);
    }

    public SlideScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SlideScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(Color.parseColor("#f1f0f3"));

        slot = new Paint(Paint.ANTI_ALIAS_FLAG);
        slot.setColor(Color.WHITE);

        globalRecf = new RectF();
        redRectf = new RectF();
        initRectf = new RectF();

        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setColor(Color.parseColor("#78d588"));

    }

    /**
     * Fixed at 50 whatever max is set on the SeekBar; SliderView.trackTouchEvent reads this value,
     * so touches map onto 0 to 50.
     */
    @Override
    public synchronized int getMax() {
        return 50;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        // globalRecf is only updated here, so the track keeps the last measured size.
        globalRecf.set(0, 0, width, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the gaps come last so they cut through the green fill; drawn first, the
        // fill would cover them.
        drawRectf(canvas);
        drawTrack(canvas);
        drawRedProgress(canvas);
        drawSlot(canvas);

    }

    private void drawRectf(Canvas canvas) {
        initRectf.set(0, 0, width, height);
        // A radius of half the height rounds the ends fully, e.g. height 40 gives radius 20.
        canvas.drawRoundRect(initRectf, (float) height / 2, (float) height / 2, slot);
    }

    private void drawRedProgress(Canvas canvas) {
        int currentProgress = getProgress();
        // Integer math truncates here. On width 400, progress 25 gives 400 * 25 / 50 = 200 px.
        int errorPogress = width * currentProgress / getMax();
        redRectf.set(0, 0, errorPogress, height);
        canvas.drawRect(redRectf, redPaint);
    }

    private void drawSlot(Canvas canvas) {
        // Four gaps of 4.5dp split the bar into five equal segments. With width 400 and a 9 px
        // gap, barWidth = 364, each segment is 72.8 px, and gap 1 spans 72.8 to 81.8.
        for (int i = 1; i < 5; i++) {
            float barWidth = width - ConvertUtils.dp2px(4.5f) * 4;
            float w = barWidth * i / 5f;
            canvas.drawRect(w + ConvertUtils.dp2px(4.5f) * (i - 1), 0, w + ConvertUtils.dp2px(4.5f) * i, height, slot);
        }
    }

    private void drawTrack(Canvas canvas) {
        canvas.drawRect(globalRecf, foregroundPaint);
    }
}
