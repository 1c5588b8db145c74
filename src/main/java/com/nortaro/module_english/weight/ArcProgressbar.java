/*
 * Draws a dashboard-style gauge: a thick 260° ring split into up to four coloured segments with
 * round end dots, a centre label, title text at the segment boundaries, a fan of tick lines
 * showing progress, and a colour legend along the bottom. onMeasure stores the view size, and each
 * onDraw calls init, which fits a square, derives centre and radius, then calls drawArc,
 * drawCurrPosition (which calls drawLines) and drawKeDuText in that order before drawing the
 * legend. The paints are built once in initPaint. setProgress moves progress in whole segment
 * steps and wraps to zero.
 */
package com.nortaro.module_english.weight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class ArcProgressbar extends View {
    private int bgColor = Color.parseColor("#fb654d");
    private int barColor = Color.RED;
    private int smallBgColor = Color.WHITE;
    private int progress = 0;
    /**
     * Moved by the same steps as progress in setProgress and reset to startAngle on wrap.
     */
    private int angleOfMoveCircle = 140;
    //画笔
    private Paint mPaintBar = null;
    private Paint mPaintBack = null;
    private Paint mPaintCircle = null;
    //矩形
    private RectF rectF = null;

    //线宽
    private int bgStrokeWidth = dp2px(25);
    //内圆的线宽
    private int barStrokeWidth = 8;
    private boolean showSmallBg = true;
    //是否绘制刻度线
    private boolean showMoveCircle = true;
    //中间文字
    private String text = "God";
    //各段圆弧的颜色
    private int[] colors = {Color.parseColor("#fb654d"), Color.parseColor("#ffb764"), Color.parseColor("#5a75f6"), Color.parseColor("#00bf33")};
    private String[] textTip = {"需提升", "需赶超", "平均水平", "平均以上"};
    private TextPaint mTextPaint;
    private TextPaint mTextPaint2;
    private TextPaint mTextPaint3;
    private Paint.FontMetricsInt mFontMetricsInt;
    private int textSize;
    //刻度标题
    private String[] titles = {"k0", "k1", "k2", "k3", "k4"};

    /**
     * Canvas angles grow clockwise from three o'clock, so the arc runs from 140° to 400° (40°),
     * leaving a 100° gap at the bottom.
     */
    private int startAngle = 140;
    private int sweepAngle = 260;
    /**
     * Inset of the arc's bounding square from each edge of the drawing area.
     */
    private int slideSize = 100;
    private Paint mLinePaint;
    private int count = 4;
    private int measureWidth = 450, measureHeight = 450, measureNewWidth = 450;
    private int allSize = 100;
    /**
     * Angle between tick lines: (260 - 0.5) / 100 = 2.595°. It is computed once at field
     * initialisation.
     */
    float itemAngle = (sweepAngle - 0.5f) / allSize;

    public ArcProgressbar(Context context) {
        this(context, null);
    }

    public ArcProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initialisers have already run, so initPaint sees bgStrokeWidth in pixels.
        initPaint();
    }

    private void initPaint() {
        mPaintCircle = new Paint();
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setColor(bgColor);

        mPaintBack = new Paint();
        mPaintBack.setAntiAlias(true);
        mPaintBack.setStyle(Paint.Style.STROKE);
        mPaintBack.setStrokeWidth(bgStrokeWidth);
        mPaintBack.setColor(bgColor);

        mPaintBar = new Paint();
        mPaintBar.setAntiAlias(true);
        mPaintBar.setStyle(Paint.Style.STROKE);
        mPaintBar.setStrokeWidth(barStrokeWidth);
        mPaintBar.setColor(barColor);

        //主文字
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#374EDB"));
        mTextPaint.setTextSize(sp2px(40));
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mFontMetricsInt = mTextPaint.getFontMetricsInt();
        //标题文字
        mTextPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint2.setColor(Color.parseColor("#B3B3B3"));
        mTextPaint2.setTextSize(sp2px(14));
        mTextPaint2.setFakeBoldText(true);
        //彩色提示框文字
        mTextPaint3 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint3.setColor(Color.parseColor("#ffffff"));
        mTextPaint3.setTextSize(sp2px(10));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint3.setFakeBoldText(true);

        mLinePaint = new Paint();
        mLinePaint.setStrokeWidth(2);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.parseColor("#5a75f6"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        init(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Raw measured sizes; init narrows the width to a square each draw.
        measureHeight = getMeasuredHeight();
        measureWidth = getMeasuredWidth();
    }

    private void init(Canvas canvas) {

        // Keeps the gauge square by taking the smaller side, e.g. 600 × 450 gives 450.
        measureWidth = Math.min(measureHeight, measureWidth);

        // With 450 and an inset of 100 the arc bounds become (100, 100, 350, 350).
        measureNewWidth = measureWidth - slideSize;
        //矩形范围
        rectF = new RectF(slideSize, slideSize, measureNewWidth, measureNewWidth);
        //每段的弧度
        int temp = sweepAngle / count;
        //圆心与半径，第一个点的坐标
        int center = (measureNewWidth + slideSize) / 2;
        // Centre and radius: (350 + 100) / 2 = 225 and (350 - 100) / 2 = 125.
        // Segment sweep temp is 260 / 4 = 65° by integer division, so count must be at least 1.
        int radius = (measureNewWidth - slideSize) / 2;
        // Start point of the arc at 140°, using 3.14 for pi; drawKeDuText places the first title
        // relative to it.
        float x0 = (float) (center + radius * Math.cos(startAngle * 3.14 / 180));
        float y0 = (float) (center + radius * Math.sin(startAngle * 3.14 / 180));
        //中间文字
        canvas.drawText(text, (rectF.right + slideSize) / 2, (rectF.bottom + slideSize) / 2, mTextPaint);
        //绘制圆弧（两端圆点及圆弧）
        drawArc(canvas, center, center, radius, temp);
        //绘制刻度线
        drawCurrPosition(canvas, center, center, radius);
        //刻度文字绘制
        drawKeDuText(canvas, center, radius, x0, y0, temp);
        //绘制下面颜色提示
        int rectSize = dp2px(10);
        // Legend column width from the squared width, e.g. 450 / 4 = 112 px per entry.
        int spaceWidth = measureWidth / colors.length;
        // Each legend square is dp2px(10) wide and runs from dp2px(12) above the bottom edge to
        // the bottom.
        int curHeight = measureHeight - dp2px(12);
        int top = curHeight;

        int dibu = measureHeight;
        for (int i = 0; i < colors.length; i++) {
            int left = spaceWidth * i;
            int right = left + rectSize;
            RectF rect = new RectF(left, top, right, dibu);
            // The same paint fills the square and then draws the label, so each label takes its
            // square's colour.
            mTextPaint3.setColor(colors[i % colors.length]);
            canvas.drawRect(rect, mTextPaint3);
            int spacer = 12;
            int x = right + spacer;
            // Font metrics top is negative, so subtracting it puts the text's top edge level with
            // the square's top.
            float y = top - mTextPaint3.getFontMetricsInt().top;
            canvas.drawText(textTip[i], x, y, mTextPaint3);

        }
        // Requests another draw at the end of every draw, so the view keeps redrawing.
        invalidate();
    }

    private void drawArc(Canvas canvas, int centerX, int centerY, int radius, int temp) {
        //点
        mPaintCircle.setColor(colors[0]);
        // Start dot at 140° with diameter equal to the stroke width, giving the ring a round
        // start.
        float x0 = (float) (centerX + radius * Math.cos(startAngle * 3.14 / 180));
        float y0 = (float) (centerY + radius * Math.sin(startAngle * 3.14 / 180));
        canvas.drawCircle(x0, y0, bgStrokeWidth / 2, mPaintCircle);
        // The end dot takes the last segment's colour; with more than four segments it keeps
        // colors[0].
        if (count <= 4) {
            mPaintCircle.setColor(colors[count - 1]);
        }
        // 180 - 140 = 40°, which equals the arc end 140 + 260 - 360; this holds while sweepAngle
        // is 540 - 2 × startAngle.
        float x1 = (float) (centerX + radius * Math.cos((180 - startAngle) * 3.14 / 180));
        float y1 = (float) (centerY + radius * Math.sin((180 - startAngle) * 3.14 / 180));
        canvas.drawCircle(x1, y1, bgStrokeWidth / 2, mPaintCircle);
        //弧线
        if (count > 4) {
            // More than four segments: one unbroken arc in whatever colour mPaintBack last had.
            canvas.drawArc(rectF, startAngle, sweepAngle, false, mPaintBack);
        } else {
            for (int i = 0; i < count; i++) {
                // With count 4 and temp 65 the segments span 140–205, 205–270, 270–335 and
                // 335–400°; colors has four entries, so count must stay at most four here.
                int angle = startAngle + temp * i;
                mPaintBack.setColor(colors[i]);
                canvas.drawArc(rectF, angle, temp, false, mPaintBack);
            }
        }
    }

    /**
     * 按当前进度绘制刻度线
     */
    private void drawCurrPosition(Canvas canvas, int centerX, int centerY, int radius) {
        if (showMoveCircle) {
            drawLines(canvas, radius);
        }
    }

    public void drawLines(Canvas canvas, int radius) {
        // Ticks start bgStrokeWidth inside the arc radius and reach 20 px further inward.
        int halfLinelength = radius - bgStrokeWidth;
        canvas.save();
        // Moves the origin to the arc centre, slideSize + radius on both axes, e.g. 100 + 125 = 225.
        canvas.translate(slideSize + (radius - bgStrokeWidth) + bgStrokeWidth, halfLinelength + (slideSize + bgStrokeWidth));
        // The tick is drawn along +y (90°); rotating 50° more puts the first tick at 140°, the arc
        // start.
        int degrees = 50;
        canvas.rotate(degrees);
        float angle = 0;
        // Maps progress in degrees to a tick index with integer math, e.g. 100 × 130 / 260 = 50,
        // so ticks 0 to 50 (51 lines) are drawn.
        int position = allSize * progress / sweepAngle;
        Log.e("positon = ", position + "");
        for (int j = 0; j <= position; j++) {
            // angle sums the rotation so far; ticks past sweepAngle take the transparent branch.
            if (angle <= sweepAngle && sweepAngle != 0) {
                canvas.drawLine(0, halfLinelength, 0, halfLinelength - 20, mLinePaint);
                angle += itemAngle;
            } else {
                mLinePaint.setColor(Color.TRANSPARENT);
                canvas.drawLine(0, halfLinelength, 0, halfLinelength - 20, mLinePaint);
            }
            // Rotations accumulate on the saved canvas until restore, so each tick sits itemAngle
            // past the last.
            canvas.rotate(itemAngle);
        }
        canvas.restore();
    }

    /**
     * 绘制各刻度的标题文字（最多5个）
     */
    private void drawKeDuText(Canvas canvas, int center, int radius, float x0, float y0, int temp) {
        // More than five titles means none are drawn.
        if (titles.length <= 5) {
            for (int i = 0; i < titles.length; i++) {
                // Boundary angles 140, 205, 270, 335 and 400° for temp 65.
                double angle = startAngle + temp * i;
                float x = (float) (center + radius * Math.cos(angle * 3.14 / 180));
                float y = (float) (center + radius * Math.sin(angle * 3.14 / 180));
                // Offsets push each left-aligned label off the ring: below the start, left at
                // 205°, above the top, right at 335°, and below the end.
                if (i == 0) {
                    canvas.drawText(titles[i], x0, y0 + 60, mTextPaint2);
                } else if (i == 1) {
                    canvas.drawText(titles[i], x - 80, y, mTextPaint2);
                } else if (i == 2) {
                    canvas.drawText(titles[i], x, y - 60, mTextPaint2);
                } else if (i == 3) {
                    canvas.drawText(titles[i], x + 80, y, mTextPaint2);
                } else if (i == 4) {
                    canvas.drawText(titles[i], x, y + 80, mTextPaint2);
                }
            }
        }
    }

    //更新数据
    public void setProgress(int s) {
        // One segment in degrees, 65 for four segments; s is a number of segments to advance.
        int singleCell = sweepAngle / count;
        progress += singleCell * s;
        angleOfMoveCircle += singleCell * s;
        System.out.println(progress);
        // E.g. s = 1 four times gives 65, 130, 195, 260; a fifth gives 325 > 260, so progress
        // returns to 0.
        if (progress > sweepAngle) {
            progress = 0;
            angleOfMoveCircle = startAngle;
        }
        invalidate();
    }

    public void setBgStrokeWidth(int bgStrokeWidth) {
        this.bgStrokeWidth = bgStrokeWidth;
        // The tick inset and end-dot size read the field at draw time.
        mPaintBack.setStrokeWidth(bgStrokeWidth);
    }

    public void setBarStrokeWidth(int barStrokeWidth) {
        this.barStrokeWidth = barStrokeWidth;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setSmallBgColor(int smallBgColor) {
        this.smallBgColor = smallBgColor;
    }

    public void setMeasureWidth(int measureWidth) {
        this.measureWidth = measureWidth;
    }

    public void setShowSmallBg(boolean showSmallBg) {
        this.showSmallBg = showSmallBg;
    }

    public void setShowMoveCircle(boolean showMoveCircle) {
        this.showMoveCircle = showMoveCircle;
    }

    /**
     * Must be at least 1: init and setProgress divide by it, and drawArc reads colors[count - 1].
     */
    public void setCount(int count) {
        this.count = count;
        this.postInvalidate();
    }

    public void setContent(String text) {
        this.text = text;
        this.postInvalidate();
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        this.postInvalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        mTextPaint.setTextSize(textSize);
        mFontMetricsInt = mTextPaint.getFontMetricsInt();
        this.postInvalidate();
    }

    public int sp2px(int sp) {
        // Uses the system's scaledDensity and adds 0.5 before truncating to round, e.g. 25 at 1.5
        // gives 37.5 + 0.5 = 38.
        float f = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (sp * f + 0.5f);
    }

    public int dp2px(int dp) {
        // Same rounding with plain density, e.g. 25 dp at density 1.5 gives 38 px.
        float f = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * f + 0.5f);
    }
}
