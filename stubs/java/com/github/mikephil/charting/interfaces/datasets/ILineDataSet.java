// Stand-in for MPAndroidChart's ILineDataSet: a line chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
    float getLineWidth();
}
