/*
 * Custom view that fills its top half with a solid rectangle and its bottom half with the lower
 * half of an oval spanning its bounds, drawing a block with a rounded bottom edge.
 */
package com.galvator.moudle_growup.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcBackView extends View {
    private Paint mPaint;
    public ArcBackView(Context context) {
        this(context,null);
    }

    public ArcBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#266efe"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public ArcBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#266efe"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width=getWidth();
        int height=getHeight();

        // The oval spans the full bounds, so sweeping 180 degrees clockwise from the 3 o'clock
        // angle covers its lower half. With useCenter false, the filled arc closes along the
        // horizontal center line, where the rectangle ends.
        RectF rectF=new RectF(0,0,width,height);
        canvas.drawRect(new RectF(0,0,width,height/2),mPaint);
        canvas.drawArc(rectF,0, 180,false,mPaint);
    }
}
