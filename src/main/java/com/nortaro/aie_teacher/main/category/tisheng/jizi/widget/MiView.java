/*
 * Draws a square practice grid sized by the smaller of width and height, anchored at the top-left
 * corner. init computes the side and stroke widths; onDraw calls it until the view has a non-zero
 * size and then reuses the stored values.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 米字格：外框实线，横竖中线和两条对角线为虚线
 */
public class MiView extends View {

    /**
     * init()按当前大小算好格子后为true
     */
    public boolean isInit;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSide;

    public MiView(Context context) {
        this(context, null);
    }

    public MiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#D0021B"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.parseColor("#D0021B"));
        // Dashes are 10 px drawn then 8 px blank.
        mLinePaint.setPathEffect(new DashPathEffect(new float[]{10, 8}, 0));
    }

    /**
     * 按当前宽高取正方形边长，还没有大小时isInit仍为false
     */
    public void init() {
        mSide = Math.min(getWidth(), getHeight());
        mBorderPaint.setStrokeWidth(Math.max(2, mSide / 80f));
        mLinePaint.setStrokeWidth(Math.max(1, mSide / 160f));
        isInit = mSide > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After the first successful init the side is not recomputed here, so it stays at that
        // size until init is called again.
        if (!isInit) init();
        float s = mSide, h = s / 2;
        canvas.drawRect(0, 0, s, s, mBorderPaint);
        canvas.drawLine(0, h, s, h, mLinePaint);
        canvas.drawLine(h, 0, h, s, mLinePaint);
        canvas.drawLine(0, 0, s, s, mLinePaint);
        canvas.drawLine(s, 0, 0, s, mLinePaint);
    }
}
