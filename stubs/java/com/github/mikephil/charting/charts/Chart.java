// Stand-in for MPAndroidChart's Chart: a View keeping the chart's data, description, legend, x axis and marker; a tap
// highlights the nearest value and shows it in the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private MarkerView marker;
    private Highlight highlight;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        // Only redraws; the library's notifyDataSetChanged recomputes ranges and offsets and
        // leaves the redraw to invalidate.
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** drawn at once: there is no animation */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** drawn at once: there is no animation */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        invalidate();
    }

    /** A tap (with touch enabled) highlights the value nearest to it and refreshes the marker with its entry. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) return super.onTouchEvent(event);
        // Highlights only on ACTION_UP; unlike the library, a tap never clears the highlight, not
        // even a second tap on the highlighted value.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            Entry e = h == null ? null : entryFor(h);
            if (e != null) {
                highlight = h;
                if (marker != null) marker.refreshContent(e, h);
                invalidate();
            }
        }
        return true;
    }

    /** the value nearest to the point, or null where this chart cannot tell */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    private Entry entryFor(Highlight h) {
        IDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    protected boolean hasData() {
        return mData != null && mData.getDataSetCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasData()) {
            // Only the data and the marker are drawn; the description, legend and axis labels kept
            // here are never drawn, unlike the library.
            drawData(canvas);
            if (highlight != null && marker != null) marker.draw(canvas, highlight.getXPx(), highlight.getYPx());
        } else if (noDataText != null && !noDataText.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(30f);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
        }
    }

    protected abstract void drawData(Canvas canvas);
}
