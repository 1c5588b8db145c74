/*
 * createBitMap has to run first: it draws the current drawable onto an opaque bitmap, and fillAt,
 * undo and redo then edit that bitmap in place. Each fill floods outward breadth-first from the
 * tapped pixel. The fill's PointBean goes on undos, and a list of the pixels it changed goes on
 * undoPixels. Undo writes the stored old colours back, and redo repeats the fill from the stored
 * point. After each change the listener receives both stack sizes. onRecycleBitmaps drops the
 * history and the bitmap.
 */
package com.nortaro.aie_teacher.huihua.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.nortaro.aie_teacher.huihua.bean.PointBean;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A line drawing to colour by taps: a tap fills the area around it (the pixels joined to it whose
 * colour is near the tapped one) with the colour. Each fill can be undone and redone.
 */
public class ColourImageView extends AppCompatImageView {

    public enum Model {
        FILLCOLOR
    }

    public interface OnRedoUndoListener {
        void onRedoUndo(int undoSize, int redoSize);
    }

    /** How far (per channel) a pixel may be from the tapped colour and still be filled. */
    private static final int TOLERANCE = 48;

    /**
     * undos and undoPixels are pushed and popped together, so their tops always describe the same
     * fill; redos and redoPixels are kept the same way.
     */
    private final Deque<PointBean> undos = new ArrayDeque<>();
    private final Deque<PointBean> redos = new ArrayDeque<>();
    /**
     * Each array holds pairs of a pixel index and that pixel's colour before the fill.
     */
    private final Deque<int[]> undoPixels = new ArrayDeque<>();
    private final Deque<int[]> redoPixels = new ArrayDeque<>();
    private Bitmap mBitmap;
    private int mColor = Color.RED;
    private Model model = Model.FILLCOLOR;
    private OnRedoUndoListener onRedoUndoListener;

    public ColourImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setColor(int color) {
        this.mColor = color;
    }

    public void setOnRedoUndoListener(OnRedoUndoListener listener) {
        this.onRedoUndoListener = listener;
    }

    /**
     * Turns the drawable shown now into the bitmap that is coloured, shows that and returns it;
     * the history starts again.
     */
    public Bitmap createBitMap() {
        Drawable drawable = getDrawable();
        // getDrawable must not be null here. A drawable with no intrinsic size reports -1, which
        // is raised to 1.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first so that transparent parts of the drawing become opaque white,
        // which fill can match like any other colour.
        canvas.drawColor(Color.WHITE);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        mBitmap = bitmap;
        setImageBitmap(bitmap);
        // The stored indices belong to the old bitmap, so the whole history is dropped.
        undos.clear();
        redos.clear();
        undoPixels.clear();
        redoPixels.clear();
        notifyRedoUndo();
        return bitmap;
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    /**
     * Fills at a point of the bitmap with the colour (nothing when that area already has it).
     */
    public void fillAt(int x, int y) {
        if (mBitmap == null || model != Model.FILLCOLOR || x < 0 || y < 0 || x >= mBitmap.getWidth() || y >= mBitmap.getHeight()) {
            return;
        }
        int old = mBitmap.getPixel(x, y);
        // Full alpha is forced, e.g. 0x00ff0000 becomes 0xffff0000. Tapping an area that already
        // has exactly this colour records no step.
        int color = mColor | 0xff000000;
        if (old == color) {
            return;
        }
        // The snapshot taken before the fill lets changes() keep only the pixels the fill altered.
        int[] before = pixels();
        fill(x, y, color);
        undos.push(new PointBean(new Point(x, y), old, color));
        undoPixels.push(changes(before));
        // A new fill ends the redo branch.
        redos.clear();
        redoPixels.clear();
        notifyRedoUndo();
    }

    public void undo() {
        if (undos.isEmpty()) {
            return;
        }
        PointBean step = undos.pop();
        int[] stepPixels = undoPixels.pop();
        restore(stepPixels);
        redos.push(step);
        redoPixels.push(stepPixels);
        notifyRedoUndo();
    }

    public void redo() {
        if (redos.isEmpty()) {
            return;
        }
        PointBean step = redos.pop();
        // Undo left the bitmap exactly as it was before this fill, so the same fill changes the
        // same pixels and the stored pixel list still fits.
        fill(step.getPoint().x, step.getPoint().y, step.getNewColor());
        undos.push(step);
        undoPixels.push(redoPixels.pop());
        notifyRedoUndo();
    }

    private void notifyRedoUndo() {
        if (onRedoUndoListener != null) {
            // For example, after one fill the counts are (1, 0), and after undoing it they are (0,
            // 1).
            onRedoUndoListener.onRedoUndo(undos.size(), redos.size());
        }
    }

    private void fill(int x, int y, int color) {
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        int[] pixels = new int[w * h];
        mBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Every candidate is compared with this one seed colour, not with its neighbour, so a slow
        // gradient cannot carry the fill beyond the tolerance.
        int seed = pixels[y * w + x];
        // done marks pixels when they are queued, so each index is queued at most once and the
        // queue of w*h never overflows; a pixel not yet done still holds its original colour when
        // it is tested.
        boolean[] done = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0;
        int tail = 0;
        queue[tail++] = y * w + x;
        done[y * w + x] = true;
        while (head < tail) {
            int i = queue[head++];
            pixels[i] = color;
            int px = i % w;
            // Left and right neighbours are taken only inside the row: at px = w-1, i+1 would be
            // the start of the next row, so -1 is used instead. Up and down indices that fall
            // outside the bitmap are dropped by the bounds test below.
            int[] next = {px > 0 ? i - 1 : -1, px < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int n : next) {
                if (n >= 0 && n < w * h && !done[n] && near(pixels[n], seed)) {
                    done[n] = true;
                    queue[tail++] = n;
                }
            }
        }
        mBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        invalidate();
    }

    private int[] pixels() {
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        int[] p = new int[w * h];
        mBitmap.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    private int[] changes(int[] before) {
        int[] after = pixels();
        int n = 0;
        for (int i = 0; i < after.length; i++) {
            if (before[i] != after[i]) {
                n++;
            }
        }
        // A first pass counts the changed pixels so the array is exactly 2n long. For example,
        // pixels 5 and 6 turning from white give {5, white, 6, white}.
        int[] c = new int[n * 2];
        int k = 0;
        for (int i = 0; i < after.length; i++) {
            if (before[i] != after[i]) {
                c[k++] = i;
                c[k++] = before[i];
            }
        }
        return c;
    }

    private void restore(int[] changes) {
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        int[] p = pixels();
        for (int i = 0; i < changes.length; i += 2) {
            p[changes[i]] = changes[i + 1];
        }
        mBitmap.setPixels(p, 0, w, 0, 0, w, h);
        invalidate();
    }

    private static boolean near(int a, int b) {
        // Only red, green and blue are compared; alpha is ignored. With a white seed, a pixel
        // whose red is 210 (45 away) is filled, while one with red 200 (55 away) is not.
        return Math.abs(Color.red(a) - Color.red(b)) <= TOLERANCE
                && Math.abs(Color.green(a) - Color.green(b)) <= TOLERANCE
                && Math.abs(Color.blue(a) - Color.blue(b)) <= TOLERANCE;
    }

    public void onRecycleBitmaps() {
        undos.clear();
        redos.clear();
        undoPixels.clear();
        redoPixels.clear();
        // After this, fillAt returns at once and undo and redo find empty stacks, until
        // createBitMap runs again.
        mBitmap = null;
    }
}
