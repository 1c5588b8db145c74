// Stand-in for MPAndroidChart's AxisBase: an axis's range, labels and formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private float axisMinimum = 0f;
    private float axisMaximum = 0f;
    private boolean customAxisMin = false;
    private boolean customAxisMax = false;
    private ValueFormatter valueFormatter;
    private int labelCount = 6;
    private boolean drawLabels = true;
    private boolean drawLimitLinesBehindData = false;

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    /** the range the data spans, where the code set no bound of its own */
    public void calculate(float dataMin, float dataMax) {
        // Unlike the library, no spacing is added and a zero range is not widened by one each way.
        if (!customAxisMin) axisMinimum = dataMin;
        if (!customAxisMax) axisMaximum = dataMax;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter() {
        };
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * force is ignored; the library uses it to place exactly count labels.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** grid lines are drawn solid */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawLimitLinesBehindData(boolean value) {
        drawLimitLinesBehindData = value;
    }
}
