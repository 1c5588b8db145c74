// Stand-in for HappyBubble's BubbleLayout: a white rounded box with a pointer on top, holding the bubble's content.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int lookLength = 20;
    private int bubbleRadius = 8;
    private int shadowRadius = 0;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        updatePadding();
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        updatePadding();
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        invalidate();
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        if (shadowRadius > 0) paint.setShadowLayer(shadowRadius, 0, 0, Color.GRAY);
        else paint.clearShadowLayer();
        updatePadding();
    }

    private void updatePadding() {
        setPadding(shadowRadius + bubbleRadius, shadowRadius + lookLength + bubbleRadius, shadowRadius + bubbleRadius, shadowRadius + bubbleRadius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pointer is always drawn on top, centred, in this stub; HappyBubble's BubbleLayout
        // can put it on any side, at an offset.
        float top = shadowRadius + lookLength;
        path.reset();
        path.addRoundRect(new RectF(shadowRadius, top, getWidth() - shadowRadius, getHeight() - shadowRadius), bubbleRadius, bubbleRadius, Path.Direction.CW);
        float middle = getWidth() / 2f;
        path.moveTo(middle - lookLength / 2f, top);
        path.lineTo(middle, shadowRadius);
        path.lineTo(middle + lookLength / 2f, top);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
