// Stand-in for Sharp's OnSvgElementListener: sees the canvas at start/end and each element's paint before it is drawn.
package com.pixplicity.sharp;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface OnSvgElementListener {
    void onSvgStart(Canvas canvas, RectF bounds);

    /** May change paint; returns the element to draw (null to skip it). Elements are android.graphics.Path here. */
    <T> T onSvgElement(String id, T element, RectF elementBounds, Canvas canvas, RectF canvasBounds, Paint paint);

    <T> void onSvgElementDrawn(String id, T element, Canvas canvas, Paint paint);

    void onSvgEnd(Canvas canvas, RectF bounds);
}
