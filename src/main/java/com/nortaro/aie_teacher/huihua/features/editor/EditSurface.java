/*
 * Shows a colouring page and lets the user colour it with a fill brush or paint brushes, with
 * undo, redo, saving and JPEG export. The project's svg file is read three times, once for each
 * layer: the full picture, an outline-only picture and a white-on-black mask at the painting's
 * pixel size. Touches are mapped through the inverted view matrix into painting pixels. Fills
 * flood the mask's white area, and dabs are composited into the transparent painting bitmap, which
 * onDraw and compose place between the page and its outlines. Nothing is drawn or touched until
 * both a project and a non-zero size have produced the painting; each edit first pushes a copy of
 * that painting onto the undo stack.
 */
package com.nortaro.aie_teacher.huihua.features.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.nortaro.aie_teacher.data.PigmentProject;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.Brush;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.FillBrush;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.PaintBrush;
import com.nortaro.aie_teacher.loader.SvgImageLoader;
import com.pixplicity.sharp.OnSvgElementListener;
import com.pixplicity.sharp.Sharp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * The page being coloured. It shows the project's svg with what was painted under its outlines;
 * the fill brush colours the whole area under the finger, the paint brushes stamp dabs along the
 * finger (with MaskType.AUTO kept inside the area the stroke began in), and two fingers move and
 * zoom the page. The areas come from the svg drawn white on black (SvgImageLoader).
 */
public class EditSurface extends View {

    /**
     * Export results are posted through the main-thread handler; only the case of a page not yet
     * loaded is reported directly on the caller's thread.
     */
    public interface OnExportListener {
        void onExportFailed(Throwable e);

        void onExportComplete(File file);
    }

    /**
     * The undo stack holds at most this many full ARGB copies of the painting; the oldest copy is
     * dropped. At 4 bytes per pixel, a 900x1200 painting costs about 4.3 MB per copy.
     */
    private static final int MAX_HISTORY = 20;
    /** The thumbnail's longer side. */
    private static final int THUMBNAIL = 256;

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so the undo and redo
     * buttons get the current state at once, starting from false.
     */
    private final BehaviorSubject<Boolean> undos = BehaviorSubject.create(false);
    private final BehaviorSubject<Boolean> redos = BehaviorSubject.create(false);
    /**
     * Both stacks push and pop at the head, so the newest snapshot is on top and removeLast drops
     * the oldest.
     */
    private final Deque<Bitmap> undoStack = new ArrayDeque<>();
    private final Deque<Bitmap> redoStack = new ArrayDeque<>();
    /**
     * Alpha-only dab images filled by initBrush; a paint brush with no entry here stamps a circle.
     */
    private final Map<Brush, Bitmap> stamps = new HashMap<>();
    /** Page to view: fitted inside the insets, then the two-finger moves. */
    private final Matrix viewMatrix = new Matrix();
    /**
     * Accumulates pinch zooms and two-finger pans in view pixels, and is applied after the fit in
     * layoutPage.
     */
    private final Matrix userMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dabPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * DST_OUT removes painting pixels wherever the layer's dab is opaque; this is how an eraser
     * dab clears colour.
     */
    private final Paint erasePaint = new Paint();
    /**
     * DST_IN keeps the layer's pixels only where the region bitmap is opaque, which trims a dab to
     * the stroke's area.
     */
    private final Paint keepInsidePaint = new Paint();
    private final Random random = new Random();
    private final ScaleGestureDetector scaleDetector;

    private OnCanvasReadyListener listener;
    private PigmentProject project;
    private Picture page;
    private Picture outlines;
    /**
     * Same pixel size as the painting, so one index addresses both. Pixels with a red channel of
     * 128 or more count as fillable.
     */
    private Bitmap mask;
    /**
     * Transparent wherever nothing is coloured, so the page shows through; it keeps the pixel size
     * it was created with.
     */
    private Bitmap painting;
    private Canvas paintCanvas;
    private Bitmap watermark;
    /**
     * Left, top, right, bottom, in view pixels.
     */
    private final int[] insets = new int[4];
    private Brush brush;
    private int color = Color.BLACK;
    /**
     * Stays null until setMaskType is called, and then strokes are not clipped.
     */
    private MaskType maskType;
    private boolean paused;

    /**
     * True from a paint brush's ACTION_DOWN until its up or cancel; a snapshot for this stroke is
     * on top of the undo stack while it is true.
     */
    private boolean stroking;
    /**
     * Set once a second finger joins the gesture, so that lifting the fingers afterwards does not
     * trigger a fill.
     */
    private boolean moved;
    /**
     * Opaque pixels mark the area the current stroke began in; it is null when there is no
     * clipping.
     */
    private Bitmap region;
    /**
     * Where the last dab of the stroke landed, in painting pixels. The distance not yet covered by
     * dabs carries over to the next move.
     */
    private float lastX;
    private float lastY;
    /**
     * The previous midpoint of the first two fingers, used to turn each move into a pan.
     */
    private float midX;
    private float midY;

    public EditSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        keepInsidePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The focus is in view pixels, so the zoom is posted to userMatrix, which works in
                // view space, around the fingers.
                userMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                layoutPage();
                return true;
            }
        });
    }

    public void setOnCanvasReadyListener(OnCanvasReadyListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the project as soon as the surface has its size.
     */
    public void setProject(PigmentProject project) {
        this.project = project;
        // Without a size the fit cannot be computed; onSizeChanged loads the project once the size
        // is known.
        if (getWidth() > 0 && getHeight() > 0) {
            load();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Loads only while there is no painting. Later size changes only refit the existing
        // painting, which keeps its pixel size.
        if (painting == null && project != null) {
            load();
        }
        layoutPage();
    }

    private void load() {
        // Each parse reads the stream to its end, so the file is opened again for each layer.
        File pageFile = project.getPageFile();
        try (InputStream in = new FileInputStream(pageFile)) {
            // A malformed svg surfaces as a RuntimeException. Returning here leaves painting null,
            // so the surface stays blank and ignores touches.
            page = Sharp.loadInputStream(in).getSharpPicture().getPicture();
        } catch (IOException | RuntimeException e) {
            Log.e("EditSurface", "cannot read the page of " + project.getProjectId(), e);
            return;
        }
        try (InputStream in = new FileInputStream(pageFile)) {
            outlines = Sharp.loadInputStream(in).setOnElementListener(OUTLINES).getSharpPicture().getPicture();
        } catch (IOException e) {
            return;
        }
        // Fits the page inside the insets. Example: a 1080x1600 view with a bottom inset of 400
        // leaves 1080x1200; for a 600x800 page, scale = min(1.8, 1.5) = 1.5, which gives a
        // 900x1200 painting.
        int availW = Math.max(1, getWidth() - insets[0] - insets[2]);
        int availH = Math.max(1, getHeight() - insets[1] - insets[3]);
        float scale = Math.min((float) availW / Math.max(1, page.getWidth()), (float) availH / Math.max(1, page.getHeight()));
        int w = Math.max(1, Math.round(page.getWidth() * scale));
        int h = Math.max(1, Math.round(page.getHeight() * scale));
        try (InputStream in = new FileInputStream(pageFile)) {
            // Rescaling guarantees exactly w x h, whatever size the loader returns. With filtering
            // off the scaling adds no blended pixels, so the 128 threshold on the red channel
            // still separates the areas.
            mask = Bitmap.createScaledBitmap(new SvgImageLoader(in).load(w, h), w, h, false);
        } catch (IOException e) {
            return;
        }
        painting = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        paintCanvas = new Canvas(painting);
        // A saved painting is stretched to the new size, because it may have been saved for a
        // different view size.
        if (project.getPaintingFile().exists()) {
            try (InputStream in = new FileInputStream(project.getPaintingFile())) {
                Bitmap saved = BitmapFactory.decodeStream(in);
                if (saved != null) {
                    paintCanvas.drawBitmap(saved, null, new Rect(0, 0, w, h), bitmapPaint);
                }
            } catch (IOException e) {
                Log.e("EditSurface", "cannot read what was painted on " + project.getProjectId(), e);
            }
        }
        layoutPage();
        if (listener != null) {
            listener.onCanvasReady();
        }
    }

    /** Draws only the strokes of the svg: the outlines that go over the colours. */
    private static final OnSvgElementListener OUTLINES = new OnSvgElementListener() {
        @Override
        public void onSvgStart(Canvas canvas, RectF bounds) {
        }

        @Override
        public <T> T onSvgElement(String id, T element, RectF elementBounds, Canvas canvas, RectF canvasBounds, Paint paint) {
            // Returning null skips the element, so filled shapes are dropped and only stroked ones
            // are drawn.
            return paint.getStyle() == Paint.Style.FILL ? null : element;
        }

        @Override
        public <T> void onSvgElementDrawn(String id, T element, Canvas canvas, Paint paint) {
        }

        @Override
        public void onSvgEnd(Canvas canvas, RectF bounds) {
        }
    };

    private void layoutPage() {
        // The view matrix is built in three steps: scale to fit inside the insets, centre in the
        // free space, then apply the user's moves. Because the painting was created at the fitted
        // size, the scale is 1 until the view size changes.
        viewMatrix.reset();
        if (painting != null) {
            int availW = Math.max(1, getWidth() - insets[0] - insets[2]);
            int availH = Math.max(1, getHeight() - insets[1] - insets[3]);
            float scale = Math.min((float) availW / painting.getWidth(), (float) availH / painting.getHeight());
            viewMatrix.postScale(scale, scale);
            viewMatrix.postTranslate(insets[0] + (availW - painting.getWidth() * scale) / 2f,
                    insets[1] + (availH - painting.getHeight() * scale) / 2f);
            viewMatrix.postConcat(userMatrix);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (painting == null) {
            return;
        }
        canvas.save();
        // From here on drawing is in painting pixels; the same drawPicture serves both the screen
        // and compose.
        canvas.concat(viewMatrix);
        drawPicture(canvas);
        canvas.restore();
    }

    /** White paper, the page, what was painted, then the outlines on top, at the painting's size. */
    private void drawPicture(Canvas canvas) {
        // The order of the layers matters: colours cover the page's own fills, and the outlines
        // stay on top of the colours.
        canvas.drawColor(Color.WHITE);
        canvas.save();
        // Maps svg units onto the painting's pixels, for example 1.5 for a 600-unit page in a
        // 900-pixel painting.
        canvas.scale((float) painting.getWidth() / Math.max(1, page.getWidth()), (float) painting.getHeight() / Math.max(1, page.getHeight()));
        canvas.drawPicture(page);
        canvas.restore();
        canvas.drawBitmap(painting, 0, 0, bitmapPaint);
        canvas.save();
        canvas.scale((float) painting.getWidth() / Math.max(1, page.getWidth()), (float) painting.getHeight() / Math.max(1, page.getHeight()));
        canvas.drawPicture(outlines);
        canvas.restore();
    }

    /**
     * Renders at the painting's own pixel size, with neither the fit nor the zoom applied.
     */
    private Bitmap compose() {
        Bitmap out = Bitmap.createBitmap(painting.getWidth(), painting.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        drawPicture(canvas);
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means Android sends this view no further events of that
        // gesture.
        if (painting == null || paused || brush == null) {
            return false;
        }
        // The detector gets every event, so that it can track a pinch from its start.
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1) {
            // two fingers move the page: a stroke they interrupt is taken back
            if (stroking) {
                stroking = false;
                // Pops the snapshot pushed at ACTION_DOWN, so the dabs of the interrupted stroke
                // disappear and the history is as it was before.
                restore(undoStack.pop());
                publishHistory();
            }
            moved = true;
            float x = (event.getX(0) + event.getX(1)) / 2f;
            float y = (event.getY(0) + event.getY(1)) / 2f;
            // Only a move pans the page. Other actions only record the midpoint, so the first move
            // does not jump; a midpoint going from (500,500) to (520,490) pans by (+20,-10).
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                userMatrix.postTranslate(x - midX, y - midY);
                layoutPage();
            }
            midX = x;
            midY = y;
            return true;
        }
        // Uses the first pointer, mapped through the inverse of the view matrix into painting
        // pixels.
        float[] point = {event.getX(), event.getY()};
        Matrix toPage = new Matrix();
        viewMatrix.invert(toPage);
        toPage.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                if (brush instanceof PaintBrush) {
                    // The snapshot is taken before the first dab, so one undo takes back the whole
                    // stroke.
                    pushUndo();
                    stroking = true;
                    // The region is computed once, from the point where the finger went down. A
                    // start on an outline or off the page gives a null area, and then the stroke
                    // is not clipped.
                    region = maskType == MaskType.AUTO ? regionBitmap(area(point[0], point[1])) : null;
                    dab(point[0], point[1], event.getPressure());
                    lastX = point[0];
                    lastY = point[1];
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (stroking) {
                    strokeTo(point[0], point[1], event.getPressure());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (stroking) {
                    strokeTo(point[0], point[1], event.getPressure());
                    stroking = false;
                    region = null;
                } else if (brush instanceof FillBrush && !moved) {
                    fill(point[0], point[1]);
                }
                break;
            // A cancelled stroke keeps the dabs it has already made.
            case MotionEvent.ACTION_CANCEL:
                stroking = false;
                region = null;
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Colours the area of the page at that point (nothing when it is on an outline).
     */
    public void fill(float x, float y) {
        // An outline or off-page point gives a null area and returns before pushing an undo
        // snapshot.
        boolean[] area = area(x, y);
        if (area == null) {
            return;
        }
        pushUndo();
        int w = painting.getWidth();
        int h = painting.getHeight();
        int[] pixels = new int[w * h];
        painting.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            if (area[i]) {
                // Forces full opacity: 0x00ff0000 becomes 0xffff0000.
                pixels[i] = color | 0xff000000;
            }
        }
        painting.setPixels(pixels, 0, w, 0, 0, w, h);
        invalidate();
    }

    /** The white area of the mask joined to the point (4-neighbours), or null on an outline or off the page. */
    private boolean[] area(float fx, float fy) {
        int w = mask.getWidth();
        int h = mask.getHeight();
        // Casting truncates toward zero, so x = -0.5 becomes 0 and counts as the left column.
        int x = (int) fx;
        int y = (int) fy;
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return null;
        }
        int[] pixels = new int[w * h];
        mask.getPixels(pixels, 0, w, 0, 0, w, h);
        if (Color.red(pixels[y * w + x]) < 128) {
            return null;
        }
        boolean[] area = new boolean[w * h];
        // The queue cannot overflow, because each pixel is marked before it is queued and so is
        // queued at most once.
        int[] queue = new int[w * h];
        int head = 0;
        int tail = 0;
        queue[tail++] = y * w + x;
        area[y * w + x] = true;
        while (head < tail) {
            int i = queue[head++];
            int px = i % w;
            // Left and right neighbours are dropped at the row edges, or they would wrap: with w =
            // 100, the pixel at index 200 (px 0) would otherwise link to 199, the end of the row
            // above. Up and down are checked by the range test below.
            int[] next = {px > 0 ? i - 1 : -1, px < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int n : next) {
                if (n >= 0 && n < w * h && !area[n] && Color.red(pixels[n]) >= 128) {
                    area[n] = true;
                    queue[tail++] = n;
                }
            }
        }
        return area;
    }

    private Bitmap regionBitmap(boolean[] area) {
        if (area == null) {
            return null;
        }
        int w = mask.getWidth();
        int h = mask.getHeight();
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            // Opaque where the stroke may paint and transparent elsewhere, which is the shape that
            // keepInsidePaint keeps.
            pixels[i] = area[i] ? Color.BLACK : Color.TRANSPARENT;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private void strokeTo(float x, float y, float pressure) {
        PaintBrush paintBrush = (PaintBrush) brush;
        // Step = max(1, spacing x page side, dab size / 4). Example: a page side of 900 and
        // spacing 0.01 give 9, and a 60 px dab gives 15, so the step is 15. A 40 px move then
        // places dabs at 15 and 30, and the remaining 10 carries over.
        float step = Math.max(1f, Math.max(paintBrush.getSpacing() * pageSide(), dabSize(paintBrush, pressure) / 4f));
        float dx = x - lastX;
        float dy = y - lastY;
        float distance = (float) Math.hypot(dx, dy);
        // A move shorter than one step places no dab and leaves lastX where it was, so short moves
        // add up. A distance of zero also never reaches the division.
        int dabs = (int) (distance / step);
        for (int i = 1; i <= dabs; i++) {
            dab(lastX + dx * i * step / distance, lastY + dy * i * step / distance, pressure);
        }
        if (dabs > 0) {
            lastX += dx * dabs * step / distance;
            lastY += dy * dabs * step / distance;
        }
    }

    private float pageSide() {
        return Math.min(painting.getWidth(), painting.getHeight());
    }

    private float dabSize(PaintBrush paintBrush, float pressure) {
        // A pressure of 1 leaves the size unchanged. With an effect of 0.5 and a pressure of 0.6
        // the factor is 0.8. The size is never below 2 px.
        return Math.max(2f, paintBrush.getRelativeSize() * pageSide() * (1 + paintBrush.getPressureScaleEffect() * (pressure - 1)));
    }

    /** One dab of the paint brush: its image (or a round dab) in the colour, kept inside the stroke's area. */
    private void dab(float x, float y, float pressure) {
        PaintBrush paintBrush = (PaintBrush) brush;
        float size = dabSize(paintBrush, pressure);
        if (paintBrush.getRandomScale() > 0) {
            // randomScale is a percentage: 20 scales each dab by a random factor between 0.8 and
            // 1.2.
            size *= 1 + (random.nextFloat() * 2 - 1) * paintBrush.getRandomScale() / 100f;
        }
        if (paintBrush.getJitter() > 0) {
            // Jitter is measured in dab sizes, so a jitter of 0.1 on a 60 px dab shifts it by up
            // to 6 px on each axis.
            x += (random.nextFloat() * 2 - 1) * paintBrush.getJitter() * size;
            y += (random.nextFloat() * 2 - 1) * paintBrush.getJitter() * size;
        }
        // Flow is floored at 0.05 so light strokes still mark; the product is clamped to 0..255
        // below.
        float alpha = paintBrush.getAlpha() * paintBrush.getStrokeAlpha()
                * Math.max(0.05f, paintBrush.getFlowAlpha() * paintBrush.getBaseFlowAlpha())
                * (1 + paintBrush.getPressureAlphaEffect() * (pressure - 1));
        // A brush whose colour cannot be changed erases: its dab is drawn in a layer that is
        // merged with DST_OUT.
        boolean eraser = !paintBrush.getCanAdjustColor();
        dabPaint.setColor(eraser ? Color.BLACK : color);
        dabPaint.setAlpha(Math.max(0, Math.min(255, Math.round(alpha * 255))));
        RectF bounds = new RectF(x - size / 2, y - size / 2, x + size / 2, y + size / 2);
        // The layer is limited to the dab's square; with a null paint it merges normally over what
        // is already painted.
        int layer = paintCanvas.saveLayer(bounds, eraser ? erasePaint : null);
        Bitmap stamp = stamps.get(brush);
        if (stamp != null) {
            paintCanvas.save();
            // Each stamp is turned by a random angle within plus or minus the scatter, around its
            // centre.
            paintCanvas.rotate((random.nextFloat() * 2 - 1) * paintBrush.getScatter(), x, y);
            // The stamp is alpha-only, so dabPaint's colour tints it.
            paintCanvas.drawBitmap(stamp, null, bounds, dabPaint);
            paintCanvas.restore();
        } else {
            paintCanvas.drawCircle(x, y, size / 2, dabPaint);
        }
        if (region != null) {
            // Trimming happens inside the layer, so colour already in the painting outside the
            // region is left alone.
            paintCanvas.drawBitmap(region, 0, 0, keepInsidePaint);
        }
        paintCanvas.restoreToCount(layer);
    }

    private void pushUndo() {
        // Any new edit snapshots the painting and empties the redo stack.
        undoStack.push(painting.copy(Bitmap.Config.ARGB_8888, true));
        if (undoStack.size() > MAX_HISTORY) {
            undoStack.removeLast();
        }
        redoStack.clear();
        publishHistory();
    }

    private void restore(Bitmap state) {
        // Clearing first is needed because drawing over existing pixels blends with them; without
        // it, transparent parts of the snapshot would not remove colour.
        painting.eraseColor(Color.TRANSPARENT);
        paintCanvas.drawBitmap(state, 0, 0, null);
        invalidate();
    }

    private void publishHistory() {
        undos.onNext(!undoStack.isEmpty());
        redos.onNext(!redoStack.isEmpty());
    }

    public void undo() {
        if (painting == null || undoStack.isEmpty()) {
            return;
        }
        // The current state goes onto the other stack before the snapshot is restored; redo below
        // mirrors this.
        redoStack.push(painting.copy(Bitmap.Config.ARGB_8888, true));
        restore(undoStack.pop());
        publishHistory();
    }

    public void redo() {
        if (painting == null || redoStack.isEmpty()) {
            return;
        }
        undoStack.push(painting.copy(Bitmap.Config.ARGB_8888, true));
        restore(redoStack.pop());
        publishHistory();
    }

    public Observable<Boolean> hasUndos() {
        return undos;
    }

    public Observable<Boolean> hasRedos() {
        return redos;
    }

    /**
     * Makes the brush ready: a paint brush's image becomes its dab (only its alpha is kept).
     */
    public void initBrush(Brush brush) {
        if (brush instanceof PaintBrush && ((PaintBrush) brush).getBrushImage() != null) {
            // Only the alpha is kept, so stamps take the selected colour when they are drawn.
            stamps.put(brush, ((PaintBrush) brush).getBrushImage().extractAlpha());
        }
    }

    public void selectBrush(Brush brush) {
        this.brush = brush;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMaskType(MaskType maskType) {
        this.maskType = maskType;
    }

    /**
     * Keeps the page clear of what covers the surface's edges (the tool pane).
     */
    public void setInsets(int left, int top, int right, int bottom) {
        insets[0] = left;
        insets[1] = top;
        insets[2] = right;
        insets[3] = bottom;
        // Refits the page at once; the painting's pixel size stays the same.
        layoutPage();
    }

    /**
     * A picture drawn in the bottom right corner of exported images; null for none.
     */
    public void setWatermark(Bitmap watermark) {
        this.watermark = watermark;
    }

    /**
     * Hands the picture as it is now to the action, on this thread.
     */
    public void getBitmap(Action1<Bitmap> action) {
        if (painting != null) {
            // Runs synchronously on the caller's thread, after the bitmap has been composed.
            action.call(compose());
        }
    }

    /**
     * Writes the picture as a JPEG to the file; the listener is told on the main thread.
     */
    public void export(final File file, final OnExportListener exportListener) {
        if (painting == null) {
            exportListener.onExportFailed(new IllegalStateException("The page is not loaded"));
            return;
        }
        // Composed on the caller's thread, so the writer thread has its own bitmap while painting
        // continues.
        final Bitmap picture = compose();
        if (watermark != null) {
            // Drawn unscaled with its bottom-right corner on the picture's corner.
            new Canvas(picture).drawBitmap(watermark, picture.getWidth() - watermark.getWidth(), picture.getHeight() - watermark.getHeight(), null);
        }
        new Thread() {
            @Override
            public void run() {
                try (OutputStream out = new FileOutputStream(file)) {
                    // drawPicture starts from white, so JPEG's lack of an alpha channel does not
                    // change the colours.
                    picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
                    main.post(() -> exportListener.onExportComplete(file));
                } catch (IOException e) {
                    main.post(() -> exportListener.onExportFailed(e));
                }
            }
        }.start();
    }

    /**
     * Saves what was painted and a thumbnail into the project, off the main thread; done (when
     * given) is called on that thread afterwards.
     */
    public void save(final Function0<Unit> done) {
        if (painting == null) {
            if (done != null) {
                done.invoke();
            }
            return;
        }
        // Both the copy and the thumbnail are made on the caller's thread, so edits made during
        // the write do not change what is saved.
        final Bitmap paintingCopy = painting.copy(Bitmap.Config.ARGB_8888, false);
        Bitmap picture = compose();
        // Example: a 900x1200 picture gives scale 256/1200, about 0.213, so the thumbnail is
        // 192x256. A scale above 1 is capped, so small pictures are not enlarged.
        float scale = Math.min(1f, (float) THUMBNAIL / Math.max(picture.getWidth(), picture.getHeight()));
        final Bitmap thumbnail = Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)),
                Math.max(1, Math.round(picture.getHeight() * scale)), true);
        // Captured now, so a setProject call during the write does not redirect it.
        final PigmentProject saving = project;
        new Thread() {
            @Override
            public void run() {
                saving.savePainting(paintingCopy, thumbnail);
                if (done != null) {
                    done.invoke();
                }
            }
        }.start();
    }

    public void requestSave(Function0<Unit> done) {
        save(done);
    }

    public void onResume() {
        paused = false;
    }

    /**
     * Leaving the editor keeps the work: the project is saved.
     */
    public void onPause() {
        // Paused is set before saving, so touches stop while the copy is being taken.
        paused = true;
        save(null);
    }

    public void destroy() {
        // Subscribers to hasUndos and hasRedos receive onCompleted.
        undos.onCompleted();
        redos.onCompleted();
        undoStack.clear();
        redoStack.clear();
        stamps.clear();
    }
}
