/*
 * Records each touch gesture as a Path and redraws every stored path with one shared paint. A down
 * event starts a path, move and up events extend the latest one and mark the view as drawn on, and
 * setCanvasCode(0) drops all paths.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 手写板：手指写下的笔画画在字帖图片上面
 */
public class NewDrawPenView extends View {

    /**
     * Paths keep no paint of their own, so a later setPenconfig changes the width of strokes
     * already drawn at the next redraw.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> mPaths = new ArrayList<>();
    private boolean mHasDraw;

    public NewDrawPenView(Context context) {
        this(context, null);
    }

    public NewDrawPenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(SizeUtils.dp2px(4));
    }

    /**
     * 笔的粗细档位，每档2dp
     */
    public void setPenconfig(int penconfig) {
        // Example: level 3 gives 6dp; the 4dp default matches level 2.
        mPaint.setStrokeWidth(SizeUtils.dp2px(penconfig * 2));
    }

    /**
     * 0清空画布；其他值保留已写的笔画
     */
    public void setCanvasCode(int code) {
        if (code == 0) {
            mPaths.clear();
            mHasDraw = false;
            invalidate();
        }
    }

    /**
     * 是否写过字（清空后为false）
     */
    public boolean getHasDraw() {
        return mHasDraw;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                mPaths.add(path);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Guards against a move or up with no preceding down, which would leave nothing to
                // extend.
                if (!mPaths.isEmpty()) {
                    mPaths.get(mPaths.size() - 1).lineTo(event.getX(), event.getY());
                    mHasDraw = true;
                }
                break;
        }
        invalidate();
        // Returning true claims the whole gesture so move and up events keep arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : mPaths) {
            canvas.drawPath(path, mPaint);
        }
    }
}
