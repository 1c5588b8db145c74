// Stand-in for MPAndroidChart's LimitLine: a marked value line with its label.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition {
        RIGHT_TOP, RIGHT_BOTTOM
    }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Kept as given; the library clamps it to 0.2–12 and converts dp to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** the line is drawn solid */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LimitLabelPosition pos) {
        labelPosition = pos;
    }
}
