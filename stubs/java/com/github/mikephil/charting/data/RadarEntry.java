// Stand-in for MPAndroidChart's RadarEntry: one value on a radar axis; its x is its index in the set.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
