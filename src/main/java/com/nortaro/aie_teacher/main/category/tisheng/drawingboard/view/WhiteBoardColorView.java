/*
 * Draws a round color swatch the size of the tool button, with an optional ring when the view is
 * selected. setColor stores the fill color and works out a luminance value; onDraw reads that
 * value to decide whether to outline the circle with a faint dark border. setColor also picks the
 * ring color that onDraw copies. Selection comes from the standard View selected state, so callers
 * toggle it with setSelected.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.DensityUtil;

public class WhiteBoardColorView extends View {
    private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Relative luminance of the current fill color, from 0 to 1, cached by setColor so onDraw does
     * not recompute it; both compare it against 0.8.
     */
    private float brightness;

    public WhiteBoardColorView(Context context) {
        this(context, null);
    }

    public WhiteBoardColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, which sizes the view and configures the paints; the swatch starts at the
     * default color set below.
     */
    public WhiteBoardColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = getResources().getDimensionPixelSize(R.dimen.tool_button_size);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        backgroundPaint.setStyle(Paint.Style.FILL);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0x44000000);

        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(Color.WHITE);
        // The constructor calls setColor last so that brightness, ring color and fill all agree
        // from the start; this overrides the white ring color set just above.
        setColor(Color.parseColor("#4bc0c3"));
    }

    public int getColor() {
        return backgroundPaint.getColor();
    }

    public void setColor(int color) {
        backgroundPaint.setColor(color);
        brightness = getBrightness(color);
        // Very light fills get a translucent dark ring instead of white. For example, pure yellow
        // (255,255,0) gives (54.2+182.4)/255 ≈ 0.93, so the ring is dark, while pure green
        // (0,255,0) gives 0.715, so it stays white.
        if (brightness > 0.8f) {
            selectedPaint.setColor(Color.parseColor("#77000000"));
        } else {
            selectedPaint.setColor(Color.WHITE);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        float radius = Math.min(cx, cy);
        // For light fills, the border is drawn first and the fill is drawn on top of it, very
        // slightly smaller, so a thin outline separates the swatch from a light background.
        if (Float.compare(brightness, 0.8f) > 0) {
            canvas.drawCircle(cx, cy, radius, borderPaint);
            canvas.drawCircle(cx, cy, radius - 0.1f, backgroundPaint);
        } else {
            canvas.drawCircle(cx, cy, radius, backgroundPaint);
        }

        // The ring paint is rebuilt on every draw and takes its color from selectedPaint. The
        // stroke is centered on the path, so a 2dp stroke at radius minus 1dp covers radius−2dp to
        // radius and stays inside the swatch.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(selectedPaint.getColor());
        paint.setStrokeWidth(DensityUtil.dp2Px(getContext(), 2));
        if (isSelected()) {
            canvas.drawCircle(cx, cy, radius - DensityUtil.dp2Px(getContext(), 1), paint);
        }
    }

    /**
     * Weights red, green and blue with the Rec. 709 luminance coefficients, which sum to 1, and
     * ignores alpha. Since each channel is 0–255, dividing by 255 maps the result to 0–1.
     */
    private float getBrightness(int color) {
        float r = Color.red(color);
        float g = Color.green(color);
        float b = Color.blue(color);
        float w = 0.2126f * r + 0.7152f * g + 0.0722f * b;
        return w / 255;
    }
}
