// Stand-in for EasyGuide's CommonGuideLayer: a dimmed full-screen layer with holes over its target views and an extra view beside them.
package com.github.easyguide.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.github.easyguide.client.ILayerController;

import java.util.ArrayList;
import java.util.List;

public class CommonGuideLayer {

    private final Context context;
    private final List<View> targets = new ArrayList<>();
    private View extraView;
    private int extraOffsetX;
    private int extraOffsetY;
    private Location extraLocation;
    private OnLayerClickListener layerClickListener;
    private OnHighLightDrawListener highLightDrawListener;
    private Animation enterAnimation;
    private Animation exitAnimation;

    public CommonGuideLayer(Context context) {
        this.context = context;
    }

    public CommonGuideLayer addHighlightTarget(View target) {
        targets.add(target);
        return this;
    }

    /** offsetY moves the view down, offsetX to the right, from its place at the first target */
    public CommonGuideLayer withExtraView(View view, int offsetY, int offsetX, Location location) {
        extraView = view;
        extraOffsetY = offsetY;
        extraOffsetX = offsetX;
        extraLocation = location;
        return this;
    }

    public void setOnLayerClickListener(OnLayerClickListener listener) {
        layerClickListener = listener;
    }

    public void setOnHighLightDrawListener(OnHighLightDrawListener listener) {
        highLightDrawListener = listener;
    }

    public void setEnterAnimation(Animation animation) {
        enterAnimation = animation;
    }

    public void setExitAnimation(Animation animation) {
        exitAnimation = animation;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }

    /** the layer's view; a tap on it goes to the click listener, or closes the layer when there is none */
    public View createView(final int index, final ILayerController controller) {
        final FrameLayout layer = new FrameLayout(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void dispatchDraw(Canvas canvas) {
                int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
                canvas.drawColor(0xB3000000);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                for (int i = 0; i < targets.size(); i++) {
                    Rect rect = rectOf(this, targets.get(i));
                    canvas.drawRect(rect, paint);
                    paint.setXfermode(null);
                    if (highLightDrawListener != null) highLightDrawListener.onDraw(i, rect, canvas, paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                paint.setXfermode(null);
                canvas.restoreToCount(save);
                super.dispatchDraw(canvas);
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                if (extraView == null || targets.isEmpty()) return;
                Rect rect = rectOf(this, targets.get(0));
                int x = rect.left + extraOffsetX;
                int y = (extraLocation == Location.TO_BOTTOM ? rect.bottom : rect.top) + extraOffsetY;
                extraView.layout(x, y, x + extraView.getMeasuredWidth(), y + extraView.getMeasuredHeight());
            }
        };
        layer.setWillNotDraw(false);
        if (extraView != null) {
            layer.addView(extraView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layerClickListener != null) layerClickListener.onClick(index, controller);
                else controller.dismiss();
            }
        });
        return layer;
    }

    private static Rect rectOf(View layer, View target) {
        int[] origin = new int[2];
        int[] at = new int[2];
        layer.getLocationInWindow(origin);
        target.getLocationInWindow(at);
        int left = at[0] - origin[0];
        int top = at[1] - origin[1];
        return new Rect(left, top, left + target.getWidth(), top + target.getHeight());
    }

    public interface OnLayerClickListener {
        void onClick(int currentLayer, ILayerController controller);
    }

    public interface OnHighLightDrawListener {
        void onDraw(int index, Rect rect, Canvas canvas, Paint paint);
    }
}
