/*
 * Drawing surface. Each finger gesture becomes a Stroke with its own Paint, kept in strokes once
 * the finger lifts, and undo and redo move strokes between strokes and undone. drawContent paints
 * the background bitmap, the opened draft bitmap, the finished strokes and the in-progress stroke,
 * in that order. It does so both on screen and into the PNG that genDrwaingFile writes. Brush,
 * color and scale are only read when a new stroke starts. The methods that change the stroke lists
 * are synchronized with drawing, and each reports undo and redo availability to the listener.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.FileUtils;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.bean.Brush;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 画板：手指画出的笔迹画在背景图上(打开草稿时是草稿图)，可撤销、重做。
 * drawingStatus 为0表示画的内容已保存，画了、撤销、重做或清除后为1。
 * genDrwaingFile 把画面存成 PNG，草稿文件名为"保存时的毫秒数.img"，放在 DrawingActivity 读草稿的目录。
 */
public class PaintView extends View {

    /**
     * Called after every change to the stroke lists, saying whether undo is possible (strokes not
     * empty) and whether redo is possible (undone not empty).
     */
    public interface OnDrawingStatusListener {
        void onRedo(boolean flag);

        void onUndo(boolean flag);
    }

    /**
     * One gesture: the path traced by the finger and the Paint captured when it started, so later
     * brush or color changes do not repaint old strokes.
     */
    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    /**
     * Finished strokes in drawing order; undo removes the last one.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Strokes taken off by undo, most recent last. Redo restores from the end, and any new stroke
     * empties this list.
     */
    private final List<Stroke> undone = new ArrayList<>();
    /**
     * Stroke still under the finger. It is drawn but cannot yet be undone, and is null between
     * gestures.
     */
    private Stroke current;
    private Bitmap backgroundBitmap;
    /**
     * Opened draft image, drawn over the background; delete and clear drop it.
     */
    private Bitmap bitmap;
    private Brush brush;
    private int drawingColor = Color.BLACK;
    private float scaledSize = 1f;
    private int drawingStatus = 0;
    /**
     * Previous touch point, used as the curve's control point on the next move.
     */
    private float lastX;
    private float lastY;
    private OnDrawingStatusListener listener;

    public PaintView(Context context) {
        super(context);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(Brush brush) {
        this.brush = brush;
    }

    public void setDrawingColor(int color) {
        drawingColor = color;
    }

    /**
     * 笔宽为画笔满刻度宽度乘以 scaledSize
     */
    public void setDrawingScaledSize(float scaledSize) {
        this.scaledSize = scaledSize;
    }

    public void setOnDrawingStatusListener(OnDrawingStatusListener listener) {
        this.listener = listener;
    }

    public int getDrawingStatus() {
        return drawingStatus;
    }

    public void setDrawingStatus(int drawingStatus) {
        this.drawingStatus = drawingStatus;
    }

    /**
     * 背景图，铺满画板
     */
    public void setBackgroundBitmap(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
        invalidate();
    }

    /**
     * 打开草稿：草稿图铺满画板，笔迹和撤销记录清空
     */
    public synchronized void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        strokes.clear();
        undone.clear();
        // Opening a draft counts as unmodified, so the status returns to 0.
        drawingStatus = 0;
        notifyStatus();
        invalidate();
    }

    public synchronized void undo() {
        if (!strokes.isEmpty()) {
            // Moves the last finished stroke onto undone; nothing happens when there is none.
            undone.add(strokes.remove(strokes.size() - 1));
            drawingStatus = 1;
            notifyStatus();
            invalidate();
        }
    }

    public synchronized void redo() {
        if (!undone.isEmpty()) {
            // Strokes return in reverse order of undo. After undoing B and then A, redo brings
            // back A first and then B.
            strokes.add(undone.remove(undone.size() - 1));
            drawingStatus = 1;
            notifyStatus();
            invalidate();
        }
    }

    /**
     * 清除当前画的内容(背景不动)，算作一次修改
     */
    public synchronized void delete() {
        // Unlike undo, this also wipes the undo history, so the cleared strokes cannot be brought
        // back.
        strokes.clear();
        undone.clear();
        bitmap = null;
        drawingStatus = 1;
        notifyStatus();
        invalidate();
    }

    /**
     * 换一张新画布
     */
    public synchronized void clear() {
        strokes.clear();
        undone.clear();
        bitmap = null;
        // Same clearing as delete, but the board counts as unmodified afterwards.
        drawingStatus = 0;
        notifyStatus();
        invalidate();
    }

    /**
     * Availability is reported on every change so the host can enable or disable its buttons.
     */
    private void notifyStatus() {
        if (listener != null) {
            listener.onUndo(!strokes.isEmpty());
            listener.onRedo(!undone.isEmpty());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Locked together with drawContent so a redraw or save never sees the strokes
        // half-changed.
        synchronized (this) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The Paint is fixed here from the current brush, color and scale.
                    current = new Stroke(newPaint());
                    current.path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) {
                        // Smooths the line with a quadratic curve ending at the midpoint. With
                        // last point (10,10) and current point (20,30), the control point is
                        // (10,10) and the end is (15,20).
                        current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (current != null) {
                        // Closes the curve at the exact lift point before the stroke becomes
                        // undoable.
                        current.path.lineTo(x, y);
                        strokes.add(current);
                        // A new stroke cancels the redo history.
                        undone.clear();
                        current = null;
                        drawingStatus = 1;
                        notifyStatus();
                    }
                    break;
                default:
                    break;
            }
        }
        // Stored after the switch so every event, including down, sets the control point for the
        // next move.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(drawingColor);
        // Width is brush size times scale, at least 1px. Size 20 at scale 0.5 gives 10; with no
        // brush the base size is 4.
        float size = brush == null ? 4 : brush.size;
        paint.setStrokeWidth(Math.max(1, size * scaledSize));
        if (brush != null) {
            // Scales the color's own alpha by the brush's: a color alpha of 128 with a brush alpha
            // of 255 stays 128. Without a brush, the color's alpha is used as is.
            paint.setAlpha(Color.alpha(drawingColor) * brush.alpha / 255);
            // A blur mask is added only for brushes with a positive blur radius.
            if (brush.blur > 0) {
                paint.setMaskFilter(new BlurMaskFilter(brush.blur, BlurMaskFilter.Blur.NORMAL));
            }
        }
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
    }

    /**
     * Shared by onDraw and genDrwaingFile. Both bitmaps are stretched over the whole view
     * rectangle, and later layers cover earlier ones.
     */
    private synchronized void drawContent(Canvas canvas) {
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, null, rect, null);
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rect, null);
        }
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
    }

    /**
     * 把画面存成 PNG：filePath 为空时存成新草稿，否则覆盖这个文件
     */
    public File genDrwaingFile(String filePath) throws IOException {
        // The size is at least 1×1 because Bitmap.createBitmap rejects zero dimensions, which a
        // view not yet laid out would have.
        Bitmap out = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // White fill goes first, so areas with no background or strokes come out white rather than
        // transparent.
        canvas.drawColor(Color.WHITE);
        drawContent(canvas);
        // An existing path is overwritten; otherwise the file is named after the save time in
        // milliseconds and placed in draftDir.
        File file = filePath != null ? new File(filePath) : new File(draftDir(), System.currentTimeMillis() + ".img");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            out.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }

    /**
     * 与 DrawingActivity 读草稿的目录相同
     */
    private File draftDir() {
        // Versions newer than Build.VERSION_CODES.P use the app-specific Pictures directory; older
        // ones use a folder at the root of external storage.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return FileUtils.mkdirs(new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "savedImg"));
        }
        return FileUtils.mkdirs(new File(Environment.getExternalStorageDirectory(), "savedImg"));
    }
}
