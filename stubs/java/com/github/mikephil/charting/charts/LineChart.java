// Stand-in for MPAndroidChart's LineChart: keeps its axes and settings and draws each data set as a plain polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> implements LineDataProvider {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * Stored only: this stub handles no drag, scale or pinch gestures, which the library turns on
     * through these setters.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** the axes' ranges from the data, where the code set no bound of its own; false without entries */
    private boolean calculateAxes() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return false;
        // The range here is the bare data range. The library pads it, widens a zero range by one
        // each way, and also computes the right axis.
        getXAxis().calculate(minX, maxX);
        axisLeft.calculate(minY, maxY);
        return true;
    }

    /** where the entry is drawn, after calculateAxes */
    private float[] pixelFor(Entry e) {
        float x0 = getXAxis().getAxisMinimum(), xSpan = Math.max(1e-6f, getXAxis().getAxisMaximum() - x0);
        float y0 = axisLeft.getAxisMinimum(), ySpan = Math.max(1e-6f, axisLeft.getAxisMaximum() - y0);
        return new float[]{(e.getX() - x0) / xSpan * getWidth(), getHeight() - (e.getY() - y0) / ySpan * getHeight()};
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (!calculateAxes()) return null;
        Highlight nearest = null;
        double best = Double.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = pixelFor(e);
                double d = Math.hypot(p[0] - x, p[1] - y);
                if (d < best) {
                    best = d;
                    nearest = new Highlight(e.getX(), e.getY(), p[0], p[1], s);
                }
            }
        }
        return nearest;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Draws straight polylines over the whole view; circles, fills, values, cubic mode, grid,
        // axis labels and limit lines are not drawn.
        if (!calculateAxes()) return;
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] p = pixelFor(set.getEntryForIndex(i));
                if (i == 0) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
        }
    }
}
