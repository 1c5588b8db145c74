/*
 * Freehand drawing view that draws touch moves as line segments onto an offscreen bitmap, which
 * onDraw copies to the screen. It also records every touch point, grouped per stroke. The bitmap
 * exists only after the first non-empty size, so touches before layout are recorded but not drawn.
 */
package com.selmelor.lesson.shufaziku.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 描字画布：手指划过的笔画画在透明底上，每一笔的点按顺序记在getAgainAllPathList里
 */
public class CanvasView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds one inner list per stroke, in touch order. getAgainAllPathList returns this live list
     * itself, so callers see and can change it.
     */
    private final List<List<AgainD>> mAgainAllPathList = new ArrayList<>();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mLastX, mLastY;

    public CanvasView(Context context) {
        this(context, null);
    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(10f);
    }

    /**
     * Only affects segments drawn after the call; earlier ink keeps its width.
     */
    public void setMaxStrokeWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    /**
     * 擦掉画布，记下的笔画留着
     */
    public void clear() {
        if (mCanvas != null) {
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        invalidate();
    }

    public List<List<AgainD>> getAgainAllPathList() {
        return mAgainAllPathList;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // Each resize replaces the old bitmap with a new blank one, so ink drawn before the
            // change is lost while the recorded points remain.
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event starts a new stroke and draws nothing; its point is recorded below.
                mAgainAllPathList.add(new ArrayList<AgainD>());
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mCanvas != null) {
                    // Draws from the previous point to this one. For example, down at (10,10),
                    // move to (20,10) and up at (30,10) draw two segments and record three points.
                    mCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
                }
                mLastX = x;
                mLastY = y;
                break;
            default:
                // Other actions, such as cancel, are consumed without recording a point or
                // redrawing.
                return true;
        }
        // Guards against a move arriving before any down, when there is no stroke to add the point
        // to.
        if (!mAgainAllPathList.isEmpty()) {
            mAgainAllPathList.get(mAgainAllPathList.size() - 1).add(new AgainD(x, y));
        }
        invalidate();
        return true;
    }

    /**
     * 笔画上的一个点
     */
    public static class AgainD {
        public float x;
        public float y;

        public AgainD(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
