/*
 * The constructor sets the view's scale type to MATRIX and makes this object its touch listener.
 * From then on, one Matrix decides where the bitmap is drawn, and every gesture edits it. fit sets
 * the matrix so the whole bitmap is centred in the view. Scale gestures multiply it about the
 * fingers' focus, and two-finger moves translate it. Each change is pushed to the view with
 * setImageMatrix. Taps go the other way: they pass through the matrix's inverse to reach bitmap
 * coordinates.
 */
package com.nortaro.aie_teacher.huihua.photoview;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.nortaro.aie_teacher.huihua.weight.ColourImageView;

/**
 * Fits the bitmap in the image view and lets two fingers move and zoom it; a tap on a
 * ColourImageView fills there (the tap is turned into the bitmap's own coordinates).
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private final ImageView imageView;
    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;
    /**
     * Midpoint of the first two pointers at the last multi-touch event; the next pan step moves by
     * the distance from this point.
     */
    private float lastX;
    private float lastY;

    public PhotoViewAttacher(ImageView imageView, Bitmap bitmap) {
        this.imageView = imageView;
        this.bitmap = bitmap;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the focus point keeps the spot between the fingers still while the
                // rest of the image grows or shrinks.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
        tapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Inverting the current matrix turns the tap from view pixels into bitmap pixels.
                // For example, at scale 2 with no offset, a tap at (100, 40) maps to (50, 20),
                // which is then truncated to ints.
                float[] point = {e.getX(), e.getY()};
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                inverse.mapPoints(point);
                if (imageView instanceof ColourImageView) {
                    ((ColourImageView) imageView).fillAt((int) point[0], (int) point[1]);
                }
                return true;
            }
        });
        // Before layout the view's width is 0, so fitting now would map the bitmap onto an empty
        // rectangle; post defers fit to a later pass on the view's thread.
        if (imageView.getWidth() > 0) {
            fit();
        } else {
            imageView.post(this::fit);
        }
    }

    private void fit() {
        // CENTER keeps the bitmap's aspect ratio, fits it wholly inside the view and centres it,
        // and it replaces any earlier zoom or pan.
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        // Only the first two pointers count. lastX and lastY are updated on every multi-touch
        // event, including the second finger's press, so the first move pans only by real motion.
        // One finger never pans; all events are consumed either way.
        if (event.getPointerCount() > 1) {
            float x = (event.getX(0) + event.getX(1)) / 2f;
            float y = (event.getY(0) + event.getY(1)) / 2f;
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(x - lastX, y - lastY);
                imageView.setImageMatrix(matrix);
            }
            lastX = x;
            lastY = y;
            return true;
        }
        return true;
    }
}
