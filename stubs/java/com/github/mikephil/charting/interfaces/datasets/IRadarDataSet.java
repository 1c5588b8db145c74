// Stand-in for MPAndroidChart's IRadarDataSet: a radar chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface IRadarDataSet extends IDataSet {
    float getLineWidth();

    boolean isDrawFilledEnabled();

    int getFillAlpha();

    int getFillColor();
}
