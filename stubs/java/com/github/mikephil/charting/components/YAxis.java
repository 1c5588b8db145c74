// Stand-in for MPAndroidChart's YAxis: a vertical (or radar) value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
