/*
 * Crop image view that moves its picture with an image matrix: one finger drags and two fingers
 * pinch-zoom around the view centre. Each move rebuilds matrix from savedMatrix, the state when
 * the gesture began, so it applies the total offset or scale since then rather than adding up
 * increments. clip() renders the view and cuts out the square that ClipView frames.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 截图用的图片：单指拖动，双指缩放；clip 取出 ClipView 方框里的那块
 */
public class ClipImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private float startX;
    private float startY;
    private float startDistance;
    private boolean zooming;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is what lets setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                startX = event.getX();
                startY = event.getY();
                zooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                // A pinch that starts with the fingers under 10 px apart is ignored, which also
                // keeps the later division by startDistance away from near zero.
                if (startDistance > 10f) {
                    savedMatrix.set(matrix);
                    zooming = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                matrix.set(savedMatrix);
                if (zooming && event.getPointerCount() > 1) {
                    // Scale is the current finger distance over the starting one; for example,
                    // fingers that move from 100 px to 150 px apart give 1.5x on top of the saved
                    // matrix.
                    float scale = distance(event) / startDistance;
                    matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
                } else if (!zooming) {
                    matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                }
                setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                zooming = false;
                savedMatrix.set(matrix);
                // When one of two fingers lifts, dragging restarts from the remaining finger's
                // position so the image does not jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                startX = event.getX(keep);
                startY = event.getY(keep);
                break;
            default:
                break;
        }
        return true;
    }

    private float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 方框边长为宽度减两边各 ClipView.BORDERDISTANCE，竖直居中
     */
    public Bitmap clip() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        // With a border of 40 on a 1080 x 1920 view, the side is 1000 and the cut starts at (40,
        // 460).
        int side = getWidth() - 2 * ClipView.BORDERDISTANCE;
        return Bitmap.createBitmap(bitmap, ClipView.BORDERDISTANCE, (getHeight() - side) / 2, side, side);
    }
}
