/*
 * Draws a radar chart centered in the view. setTitles and setData store their arrays and
 * invalidate, and onDraw derives every point from titles.length, so data must be at least as long
 * as titles. pointX and pointY place axis i at angle 2πi/count. polygon joins one point per axis
 * for both the grid rings and the score shape.
 */
package com.nortaro.module_english.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达图：titles.length条轴（测评结果用5条），每条轴0~100分，网格5层，得分连成填充的多边形
 */
public class RadarView extends View {
    //网格层数
    private static final int LAYERS = 5;
    //满分
    private static final double MAX = 100;

    /**
     * Starts as five null titles and five zero scores, so a view with nothing set draws an
     * untitled grid with the score shape collapsed at the center.
     */
    private String[] titles = new String[5];
    private double[] data = new double[5];

    private Paint mGridPaint;
    private Paint mValuePaint;
    private Paint mTextPaint;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(2);
        mGridPaint.setColor(Color.parseColor("#cccccc"));

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.parseColor("#4797FF"));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 各轴的标题，为null的轴不写标题
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
        invalidate();
    }

    /**
     * 各轴的得分，与titles一一对应
     */
    public void setData(double[] data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = titles.length;
        // Fewer than three axes cannot form a polygon, so nothing is drawn.
        if (count < 3) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // 四周留出标题文字的位置
        float radius = Math.min(getWidth(), getHeight()) / 2f - mTextPaint.getTextSize() * 2;
        if (radius <= 0) {
            return;
        }
        //网格
        for (int layer = 1; layer <= LAYERS; layer++) {
            // Ring radii are radius·layer/5, for example 25.6, 51.2 and so on up to 128 px in the
            // 128 px example.
            canvas.drawPath(polygon(centerX, centerY, radius * layer / LAYERS, null), mGridPaint);
        }
        //轴线和标题，第一条轴朝上，顺时针排列
        for (int i = 0; i < count; i++) {
            float x = pointX(centerX, radius, i);
            float y = pointY(centerY, radius, i);
            canvas.drawLine(centerX, centerY, x, y, mGridPaint);
            if (titles[i] != null) {
                float tx = pointX(centerX, radius + mTextPaint.getTextSize(), i);
                // The label sits one text size beyond the axis end. Adding half the text size to
                // the baseline y roughly centers it vertically on that point.
                float ty = pointY(centerY, radius + mTextPaint.getTextSize(), i) + mTextPaint.getTextSize() / 2;
                canvas.drawText(titles[i], tx, ty, mTextPaint);
            }
        }
        //得分
        Path value = polygon(centerX, centerY, radius, data);
        mValuePaint.setStyle(Paint.Style.FILL);
        // The fill is drawn at alpha 90 of 255 so the grid shows through it. The outline is then
        // drawn opaque on top.
        mValuePaint.setAlpha(90);
        canvas.drawPath(value, mValuePaint);
        mValuePaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setStrokeWidth(4);
        mValuePaint.setAlpha(255);
        canvas.drawPath(value, mValuePaint);
    }

    /**
     * 各轴上的点连成的多边形，scores为null时取满半径
     */
    private Path polygon(float centerX, float centerY, float radius, double[] scores) {
        Path path = new Path();
        for (int i = 0; i < titles.length; i++) {
            float r = radius;
            if (scores != null) {
                // A score of 50 gives half the radius, and scores above 100 reach past the outer
                // ring.
                r = (float) (radius * scores[i] / MAX);
            }
            float x = pointX(centerX, r, i);
            float y = pointY(centerY, r, i);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    private float pointX(float centerX, float radius, int i) {
        // Using sin for x and minus cos for y puts axis 0 straight up. For example, with 5 axes,
        // axis 1 is at 72 degrees, giving x = cx + 0.951r and y = cy − 0.309r.
        return (float) (centerX + radius * Math.sin(2 * Math.PI * i / titles.length));
    }

    private float pointY(float centerY, float radius, int i) {
        return (float) (centerY - radius * Math.cos(2 * Math.PI * i / titles.length));
    }
}
