/*
 * Each touch becomes an AgainD point appended to the current stroke and drawn at once into an
 * off-screen bitmap by drawOneLinePath; onDraw only copies that bitmap to the screen. mLast, the
 * last drawn point, is shared by live drawing and replay, and a point joins to it unless the point
 * is an ACTION_DOWN or clear() has reset it.
 */
package com.galvator.module_xiezibaiban.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 白板：手指写字，笔画越快越细（最粗为maxStrokeWidth）。每一笔的点都记在againAllPathList里，
 * clear()只擦画面不丢记录，回放时把记录的点逐个交给drawOneLinePath重画。
 */
public class CanvasView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This class only appends to it; getAgainAllPathList hands out this live list, not a copy.
     */
    private final List<List<AgainD>> mAgainAllPathList = new ArrayList<>();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private int mColor = Color.BLACK;
    /**
     * Width of each stroke's first point and the cap for later ones, as long as it is not changed
     * mid-stroke.
     */
    private float mMaxStrokeWidth = 15;
    //上一个画到的点
    private AgainD mLast;

    public CanvasView(Context context) {
        this(context, null);
    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Each point stores the color current when it was recorded, so a change affects only later
     * points and replay keeps old colors.
     */
    public void setColor(int color) {
        mColor = color;
    }

    public void setMaxStrokeWidth(float maxStrokeWidth) {
        mMaxStrokeWidth = maxStrokeWidth;
    }

    /**
     * 所有笔画的记录，每一笔一个List
     */
    public List<List<AgainD>> getAgainAllPathList() {
        return mAgainAllPathList;
    }

    /**
     * 擦掉画面，笔画记录留着
     */
    public void clear() {
        if (mBitmap != null) {
            mBitmap.eraseColor(Color.TRANSPARENT);
        }
        mLast = null;
        invalidate();
    }

    /**
     * 画一个记录的点：按下的点是一笔的起点，其余的点和上一个点连成线
     */
    public void drawOneLinePath(AgainD againD) {
        // When the bitmap is missing but the view already has a size, builds it by calling
        // onSizeChanged directly; with no size nothing is drawn, yet mLast still moves on.
        if (mCanvas == null && getWidth() > 0 && getHeight() > 0) {
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
        if (mCanvas != null) {
            mPaint.setColor(againD.color);
            mPaint.setStrokeWidth(againD.width);
            // A point after clear() starts fresh even if it is a move, so it never joins to a
            // point drawn before the clear.
            if (againD.action == MotionEvent.ACTION_DOWN || mLast == null) {
                mPaint.setStyle(Paint.Style.FILL);
                mCanvas.drawCircle(againD.x, againD.y, againD.width / 2, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
            } else {
                mCanvas.drawLine(mLast.x, mLast.y, againD.x, againD.y, mPaint);
            }
        }
        mLast = againD;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Non-positive sizes keep the old bitmap; Bitmap.createBitmap throws on them.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (mBitmap != null) {
            // Old pixels are copied at the top left: shrinking crops the right and bottom, growing
            // leaves the new area transparent.
            new Canvas(bitmap).drawBitmap(mBitmap, 0, 0, null);
        }
        mBitmap = bitmap;
        mCanvas = new Canvas(mBitmap);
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
        int action = event.getActionMasked();
        // Other actions, such as cancel or a second finger, are consumed without being recorded.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        AgainD againD = new AgainD();
        againD.x = event.getX();
        againD.y = event.getY();
        againD.timeValue = event.getEventTime();
        againD.action = action;
        againD.color = mColor;
        // A move or up with no stroke yet opens one, so the get below never reads an empty list.
        if (action == MotionEvent.ACTION_DOWN || mAgainAllPathList.isEmpty()) {
            mAgainAllPathList.add(new ArrayList<AgainD>());
            againD.width = mMaxStrokeWidth;
        } else {
            againD.width = width(mLast, againD);
        }
        mAgainAllPathList.get(mAgainAllPathList.size() - 1).add(againD);
        drawOneLinePath(againD);
        return true;
    }

    /**
     * 按两点间的速度（像素/毫秒）算笔宽：越快越细，最细为最粗的三分之一，并向上一点的宽度靠拢让线条平滑
     */
    private float width(AgainD last, AgainD now) {
        if (last == null) {
            return mMaxStrokeWidth;
        }
        float distance = (float) Math.hypot(now.x - last.x, now.y - last.y);
        // Two events with the same time would divide by zero, so the gap is at least 1 ms.
        long time = Math.max(1, now.timeValue - last.timeValue);
        float speed = distance / time;
        // Example with max 15: previous width 15, 30 px in 10 ms gives speed 3, raw 15 - 3*15/4 =
        // 3.75, raised to the floor 5, then averaged to (15+5)/2 = 10; the floor is reached at 8/3
        // px/ms for any max.
        float width = Math.max(mMaxStrokeWidth / 3, mMaxStrokeWidth - speed * mMaxStrokeWidth / 4);
        return (last.width + width) / 2;
    }

    /**
     * 记录的一个点：位置、时间、触摸动作和当时的笔色笔宽
     */
    public static class AgainD {
        public float x;
        public float y;
        public long timeValue;
        public int action;
        public int color;
        public float width;
    }
}
