/*
 * Custom view that draws a full background ring, a foreground arc whose sweep is set by update,
 * and a centred label. update stores both values and invalidates the view to trigger onDraw.
 */
package com.selmelor.calligraphy.workbook.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 圆形下载进度：灰色圆环上画已完成的弧，中间写进度文字
 */
public class CircleProgressBar extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw, so onDraw allocates no rectangle.
     */
    private final RectF mOval = new RectF();
    private int mAngle;
    private String mText = "";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(SizeUtils.dp2px(2));
        mRingPaint.setColor(Color.parseColor("#E5E5E5"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(SizeUtils.dp2px(2));
        mArcPaint.setColor(Color.parseColor("#266EFE"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtils.sp2px(9));
        mTextPaint.setColor(Color.parseColor("#266EFE"));
    }

    /**
     * @param angle 已完成的角度，0到360
     * @param text  中间显示的文字，如"25%"
     */
    public void update(int angle, String text) {
        // The angle is a sweep in degrees, not a percentage, so 25% progress is passed as 90.
        mAngle = angle;
        mText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke width so the stroke, which is centred on the oval
        // edge, is not clipped by the view bounds. With a 6px stroke the oval spans 3px to width
        // minus 3px.
        float half = mRingPaint.getStrokeWidth() / 2;
        mOval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        // 从12点钟方向顺时针画
        canvas.drawArc(mOval, -90, mAngle, false, mArcPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline below
        // the centre and centres the glyphs vertically. With ascent -20 and descent 5, the
        // baseline sits 7.5px below centre.
        canvas.drawText(mText, getWidth() / 2f, getHeight() / 2f - (metrics.ascent + metrics.descent) / 2, mTextPaint);
    }
}
