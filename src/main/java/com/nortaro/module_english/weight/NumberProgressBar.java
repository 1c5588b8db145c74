/*
 * Draws a horizontal pill-shaped progress bar with centred text and, optionally, an icon that
 * rides on the fill's leading edge. onMeasure and onSizeChanged set the width, full height and bar
 * thickness; with the image shown the bar is a dp-sized strip at the bottom and the icon spans the
 * full height, otherwise the bar fills the view. onDraw draws the background pill, then the fill,
 * text and icon in that order, so later items paint over earlier ones. setProgress clamps the
 * value to 0..max and redraws.
 */
package com.nortaro.module_english.weight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nortaro.module_english.R;

public class NumberProgressBar extends View {

    private static final int DEFAULT_TEXT_SIZE = 30;

    //进度条最大值(默认为100)
    private int mMaxProgress = 100;

    //已完成进度(默认为0)
    private int mProgress = 0;

    //进度文字
    private String mProgressText = "";

    //进度条高度,内圆高度
    private int mViewHeight;
    /**
     * Full view height; mViewHeight is the bar's thickness, which equals it only when the image is
     * hidden.
     */
    private int mViewHeightAll;
    //是否显示图片
    private boolean mShowImage = true;
    //进度条高度
    private int mProLineHeight = 20;
    //进度条宽度
    private int mViewWidth;

    //背景画笔
    private Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //已完成画笔
    private Paint mProgressPaint;
    //文字画笔
    private Paint mTextPaint;
    //文字高度和字体高度
    private Paint.FontMetricsInt mFontMetrics;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        //初始化画笔
        mBackgroundPaint.setColor(0xffe4dde6);
        // Clears any background drawable so only the drawn bar shows.
        setBackgroundResource(0);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setColor(0xff38b0a2);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(DEFAULT_TEXT_SIZE);
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // Cached for the constructor's text size and used to centre text vertically in onDraw.
        mFontMetrics = mTextPaint.getFontMetricsInt();
    }

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = getMeasuredWidth();
        mViewHeightAll = getMeasuredHeight();
        // With the image, the bar is dp2px(20) thick and the space above is left for the icon.
        if (mShowImage) {
            mViewHeight = dp2px(mProLineHeight);
        } else {
            mViewHeight = getMeasuredHeight();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景条
        RectF roundRectF;
        // With the image, the bar sits against the bottom edge.
        if (mShowImage) {
            roundRectF = new RectF(0f, mViewHeightAll - mViewHeight, mViewWidth, mViewHeightAll);
        } else {
            roundRectF = new RectF(0f, 0f, mViewWidth, mViewHeight);
        }
        // Corner radius of half the thickness gives fully round ends.
        canvas.drawRoundRect(roundRectF, mViewHeight / 2, mViewHeight / 2, mBackgroundPaint);
        //绘制进度条
        int progressWidth = (int) (mViewWidth * (mProgress * 1.0f / mMaxProgress) + 0.5);
        // A fill no wider than the bar is drawn as a circle of diameter progressWidth on the bar's
        // centre line, e.g. 30 px gives radius 15 at x 15.
        if (progressWidth <= mViewHeight) {
            //进度宽度不超过条高时,以进度宽度为直径画圆
            canvas.drawCircle(progressWidth / 2, mShowImage ? mViewHeightAll - mViewHeight / 2 : mViewHeight / 2, progressWidth / 2, mProgressPaint);
        } else {
            //draw progress
            RectF progressRoundRectF;
            if (mShowImage) {
                progressRoundRectF = new RectF(0f, mViewHeightAll - mViewHeight, progressWidth, mViewHeightAll);
            } else {
                progressRoundRectF = new RectF(0f, 0f, progressWidth, mViewHeight);
            }
            canvas.drawRoundRect(progressRoundRectF, mViewHeight / 2, mViewHeight / 2, mProgressPaint);
        }
        //text is center vertical
        if (mShowImage) {
            // Centres the glyph box on the bar strip: e.g. height 100, bar 40, top -28, bottom 7
            // gives (100 - 7 + 28 + 60) / 2 = 90.5, around the strip's centre at 80.
            canvas.drawText(mProgressText + "", progressWidth / 2, (mViewHeightAll - mFontMetrics.bottom - mFontMetrics.top
                    + (mViewHeightAll - mViewHeight)) / 2, mTextPaint);
        } else {
            canvas.drawText(mProgressText + "", progressWidth / 2, (mViewHeight - mFontMetrics.bottom - mFontMetrics.top) / 2, mTextPaint);
        }
        Bitmap bitmap;
        if (mShowImage) {
            //图片在变化的进度之上
            bitmap = getBitmap();
            // The icon is square with side mViewHeightAll, centred on the fill's end and drawn
            // last, so it sits over the bar.
            canvas.drawBitmap(getBitmap(), progressWidth - bitmap.getWidth() / 2, 0, null);
        }
    }

    //加载图标并缩放到控件高度
    public Bitmap getBitmap() {
        // Decodes and scales on every call, to a square as tall as the whole view.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.english_logo_2);
        return Bitmap.createScaledBitmap(bitmap, mViewHeightAll, mViewHeightAll, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        // With the image, only the full height follows the new size; the bar thickness stays in
        // dp.
        if (mShowImage) {
            mViewHeightAll = h;
        } else {
            mViewHeight = h;
        }

        invalidate();
    }

    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        // Clamps to 0..max, e.g. 150 with max 100 stores 100 and -5 stores 0.
        mProgress = progress > mMaxProgress ? mMaxProgress : progress;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
    }

    public void setBgColor(int mBackgroundPaintColor) {
        mBackgroundPaint.setColor(mBackgroundPaintColor);
    }

    public void setProgressColor(int mProgressPaintColor) {
        mProgressPaint.setColor(mProgressPaintColor);
    }

    public void setTextSize(float size) {
        mTextPaint.setTextSize(size);
    }

    public void setText(String text) {
        this.mProgressText = text;
        this.postInvalidate();
    }

    public void setShowImage(boolean showImage) {
        this.mShowImage = showImage;
        // When hidden, the bar takes the current laid-out height.
        mViewHeight = showImage ? dp2px(mProLineHeight) : getHeight();

        this.postInvalidate();
    }

    public void setProLineHeight(int height) {
        // Value is in dp and is converted to pixels.
        this.mProLineHeight = height;
        // Only applied while the image is shown; otherwise the bar follows the view height.
        if (mShowImage) {
            mViewHeight = dp2px(height);
        }
        this.postInvalidate();
    }

    //dp 转换成 px
    private int dp2px(float dp) {
        // Adds 0.5 before truncating to round, e.g. 20 dp at density 1.5 gives 30 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
