// Stand-in for MPAndroidChart's RadarChart: keeps its web and axis settings and draws the web with each data set's polygon.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {

    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    @Override
    protected void drawData(Canvas canvas) {
        int count = 0;
        float max = 0f;
        for (IRadarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
            for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        if (count < 3) return;
        yAxis.calculate(0f, max);
        float span = Math.max(1e-6f, yAxis.getAxisMaximum() - yAxis.getAxisMinimum());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.8f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidth);
        // Here the web is the outer ring only; the library's webLineWidth is for the spokes from
        // the centre, which this stub does not draw.
        canvas.drawPath(polygon(cx, cy, radius, count, null, 0f, 1f), paint);
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidthInner);
        // Always four inner rings, whatever the y axis label count, which sets the ring count in
        // the library.
        for (int ring = 1; ring < 5; ring++) canvas.drawPath(polygon(cx, cy, radius * ring / 5f, count, null, 0f, 1f), paint);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count - Math.PI / 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getXAxis().getTextColor());
            paint.setTextSize(getXAxis().getTextSize() * 3f);
            canvas.drawText(getXAxis().getValueFormatter().getFormattedValue(i),
                    cx + (float) Math.cos(angle) * radius * 1.1f, cy + (float) Math.sin(angle) * radius * 1.1f, paint);
        }
        for (IRadarDataSet set : mData.getDataSets()) {
            Path path = polygon(cx, cy, radius, count, set, yAxis.getAxisMinimum(), span);
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
        }
    }

    /** a ring at radius when set is null, else the set's values scaled to the axis */
    private static Path polygon(float cx, float cy, float radius, int count, IRadarDataSet set, float min, float span) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = radius;
            if (set != null) r = i < set.getEntryCount() ? radius * (set.getEntryForIndex(i).getY() - min) / span : 0f;
            double angle = 2 * Math.PI * i / count - Math.PI / 2;
            float x = cx + (float) Math.cos(angle) * r, y = cy + (float) Math.sin(angle) * r;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
