/*
 * Draws a row of evenly spaced dots across the view's width. The selected dot is larger and opaque
 * white, and the rest are smaller and translucent white. The count and selected index come from
 * XML attributes or the setters, and only updateDot also requests a redraw.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.nortaro.aie_teacher.R;

/**
 * <pre>
 *     desc   : 引导点的View
 * </pre>
 */
public class DotsView extends View {
    int mDotsCount;
    int mSelectDot;
    Paint paint = new Paint();
    Rect bounds = new Rect();

    public DotsView(Context context) {
        super(context);
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);//获取自定义属性的值
        // The attributes are read by index 0 and 1 of the styleable. The other constructors leave
        // both values at 0, so no dots are drawn until the count is set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotsView);
        mDotsCount = a.getInt(0, 0);
        mSelectDot = a.getInteger(1, 0);
        a.recycle();

    }

    public DotsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        final int width = getWidth();
        final int height = getHeight();
        // Dividing by count plus one leaves equal gaps at both ends. A width of 500 with 4 dots
        // gives sep 100 and centers at 100, 200, 300 and 400. With a count of 0 the loop does not
        // run.
        final int sep = width / (mDotsCount + 1);
        int cx = 0;
        for (int i = 0; i < mDotsCount; i++) {
            cx += sep;
            // The selected dot's radius is height/3 and the others use height/4. An index outside
            // 0..count-1 highlights no dot.
            if (i == mSelectDot) {
                paint.setColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
                canvas.drawCircle(cx, height / 2, height / 3, paint);
            } else {
                paint.setColor(Color.argb(90, 0xFF, 0xFF, 0xFF));
                canvas.drawCircle(cx, height / 2, height / 4, paint);
            }
        }
    }

    /**
     * 获取一共有多少个点
     */
    public int getmDotsCount() {
        return mDotsCount;
    }

    /**
     * 设置一共有多少个点
     */
    public void setmDotsCount(int mDotsCount) {
        this.mDotsCount = mDotsCount;
    }

    /**
     * 获取点选中的位置
     */
    public int getmSelectDot() {
        return mSelectDot;
    }

    /**
     * 设置点选中的位置
     */
    public void setmSelectDot(int mSelectDot) {
        // This setter does not invalidate, so the view keeps its old drawing until updateDot or
        // invalidate is called.
        this.mSelectDot = mSelectDot;
    }

    /**
     * 更新点
     */
    public void updateDot(int position) {
        setmSelectDot(position);
        invalidate();
    }
}
