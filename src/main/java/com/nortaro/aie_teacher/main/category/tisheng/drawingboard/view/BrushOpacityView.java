/*
 * Opacity picker bar. It draws a gradient from a faint version of the current color to the full
 * color, with a ring at the chosen spot, and sets opacity from where the finger is. getShade
 * combines the opaque RGB with that opacity as alpha.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 颜色深浅条：从浅(透明)到当前颜色，按下或拖到哪里就取哪里的深浅；最浅为一成
 */
public class BrushOpacityView extends View {
    private static final float MIN_OPACITY = 0.1f;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;
    private float opacity = 1f;

    public BrushOpacityView(Context context) {
        this(context, null);
    }

    public BrushOpacityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4);
        markPaint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        // Any alpha in the input is replaced by full alpha; opacity is kept separately.
        this.color = color | 0xFF000000;
        invalidate();
    }

    /**
     * 当前颜色加上选的深浅(透明度)
     */
    public int getShade() {
        // An opacity of 0.25 gives alpha round(63.75)=64 on the stored RGB.
        return Color.argb(Math.round(255 * opacity), Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) {
            // Opacity is touch x over width, clamped to 0.1–1. With width 400, x 100 gives 0.25,
            // and an x beyond either end gives 0.1 or 1.
            opacity = Math.max(MIN_OPACITY, Math.min(1f, event.getX() / getWidth()));
            invalidate();
        }
        // Returning true keeps the following move events coming, so dragging updates the value.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Masking with 0x1AFFFFFF leaves the left end at alpha 0x1A (26 of 255), close to the 0.1
        // floor.
        barPaint.setShader(new LinearGradient(0, 0, w, 0, color & 0x1AFFFFFF, color, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(0, 0, w, h, h / 2f, h / 2f, barPaint);
        float x = opacity * w;
        // The ring's centre is clamped half a bar height from each end so it stays inside the
        // rounded bar. The radius is reduced by 2 so the 4px stroke stays within the bar's height.
        canvas.drawCircle(Math.max(h / 2f, Math.min(w - h / 2f, x)), h / 2f, h / 2f - 2, markPaint);
    }
}
