// Stand-in for the TickSeekBar the project's player layout uses (not served): a SeekBar that draws a mark at
// each tick's percentage of its track.
package com.shuyu.gsyvideoplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class TickSeekBar extends SeekBar {
    private final List<TickData> mTicks = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TickSeekBar(Context context) {
        super(context);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTicks(List<TickData> ticks) {
        mTicks.clear();
        mTicks.addAll(ticks);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        float half = getResources().getDisplayMetrics().density * 2;
        float cy = getHeight() / 2f;
        for (TickData tick : mTicks) {
            if (!(tick.percent >= 0 && tick.percent <= 100)) continue;
            float x = getPaddingLeft() + track * tick.percent / 100f;
            mPaint.setColor(getResources().getColor(tick.colorRes, null));
            canvas.drawRect(x - half / 2, cy - half, x + half / 2, cy + half, mPaint);
        }
    }

    public static class TickData {
        /** Position on the track, 0 to 100. */
        public final float percent;
        public final int colorRes;

        public TickData(float percent, int colorRes) {
            this.percent = percent;
            this.colorRes = colorRes;
        }
    }
}
