/*
 * Image view that clips its drawing to a rounded rectangle the size of the view. The 8dp corner
 * radius is converted to pixels once, in the constructor.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.DensityUtil;

/**
 * 圆角图片，圆角半径 8dp
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DensityUtil.dp2Px(context, 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so the clip follows size changes.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore confine the clip to this view's own drawing; super draws the image
        // inside the clip.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
