package com.nortaro.aie_teacher.main.category.tisheng.drawingboard;

import static com.nortaro.aie_teacher.main.category.tisheng.drawingboard.BoardUi.idle;
import static com.nortaro.aie_teacher.main.category.tisheng.drawingboard.BoardUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortaro.aie_teacher.R;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Whiteboard (route /tisheng/drawingboard/DrawingActivity; its route table, the app's tisheng group, is not
 * compiled yet, so the screen starts with the intent the route builds): pen, colour, background, drafts.
 */
@RunWith(NativeHostTestRunner.class)
public class DrawingTest {

    @Before
    public void setUp() {
        Host.freshAdmin();
        BoardUi.phone();
    }

    @Test
    public void drawWithAPenAndAColourThenSaveOnLeaving() {
        DrawingActivity board = BoardUi.open(DrawingActivity.class, new Intent());
        View paper = board.findViewById(R.id.drawing_view);
        // the brush panel: a brush is put on and the panel closes
        tap(board.findViewById(R.id.iv_paint));
        BoardUi.tapText(board, "马克笔");
        assertEquals(2, board.brushIndex);
        assertTrue(BoardUi.shown(board.getWindow().getDecorView(), "马克笔") == null);
        // the colour panel: a colour becomes the pen's colour and the panel closes
        tap(board.findViewById(R.id.iv_color));
        tap(row(board.findViewById(R.id.colorlist_recyclerView), 3));
        assertEquals(Color.parseColor("#4CD964"), DrawingActivity.color);
        assertFalse(board.findViewById(R.id.colorlist_recyclerView).isShown());

        stroke(paper, 40, 200, 260, 220);
        assertTrue(drawn(paper).contains("Path"));
        assertTrue(board.findViewById(R.id.btn_undo).isEnabled());
        tap(board.findViewById(R.id.btn_undo));
        assertFalse(drawn(paper).contains("Path"));
        assertTrue(board.findViewById(R.id.btn_redo).isEnabled());
        tap(board.findViewById(R.id.btn_redo));
        assertTrue(drawn(paper).contains("Path"));
        // clearing asks first
        tap(board.findViewById(R.id.iv_clear));
        BoardUi.tapText(board, "确定");
        assertFalse(drawn(paper).contains("Path"));
        stroke(paper, 60, 100, 200, 300);

        // leaving saves the drawing as a draft first
        tap(board.findViewById(R.id.btn_more));
        Host.waitFor(board::isFinishing);
        assertEquals(1, drafts(board).size());
    }

    @Test
    public void aDraftIsKeptAndReopened() {
        DrawingActivity first = BoardUi.open(DrawingActivity.class, new Intent());
        stroke(first.findViewById(R.id.drawing_view), 40, 200, 260, 220);
        first.onBackPressed();
        Host.waitFor(first::isFinishing);
        File draft = drafts(first).get(0);

        DrawingActivity board = BoardUi.open(DrawingActivity.class, new Intent());
        tap(board.findViewById(R.id.iv_refresh));
        tap(board.findViewById(R.id.iv_black_catalog));
        RecyclerView list = board.findViewById(R.id.rv_drafts);
        assertEquals(1, list.getAdapter().getItemCount());
        // a double tap opens the draft on the canvas
        View item = row(list, 0).findViewById(R.id.fl_container);
        touch(item);
        touch(item);
        assertFalse(board.findViewById(R.id.fl_drafts).isShown());
        Host.waitFor(() -> !drawn(board.findViewById(R.id.drawing_view)).isEmpty());
        // drawing on it and starting a new canvas saves into the same draft
        View paper = board.findViewById(R.id.drawing_view);
        stroke(paper, 20, 300, 200, 320);
        tap(board.findViewById(R.id.iv_refresh));
        tap(board.findViewById(R.id.iv_black_catalog));
        tap(board.findViewById(R.id.iv_add_new));
        assertEquals(1, drafts(board).size());
        assertEquals(draft.getName(), drafts(board).get(0).getName());
        assertFalse(drawn(paper).contains("Path"));
        // the new canvas becomes a draft of its own
        stroke(paper, 20, 300, 200, 320);
        tap(board.findViewById(R.id.btn_more));
        Host.waitFor(board::isFinishing);
        assertEquals(2, drafts(board).size());
    }

    @Test
    public void deletingNeedsACheckedDraft() {
        DrawingActivity first = BoardUi.open(DrawingActivity.class, new Intent());
        stroke(first.findViewById(R.id.drawing_view), 40, 200, 260, 220);
        first.onBackPressed();
        Host.waitFor(first::isFinishing);

        DrawingActivity board = BoardUi.open(DrawingActivity.class, new Intent());
        tap(board.findViewById(R.id.iv_refresh));
        tap(board.findViewById(R.id.iv_black_catalog));
        tap(board.findViewById(R.id.iv_black_delete));
        assertEquals("请先选择要删除的草稿", BoardUi.toast());
        assertEquals(1, drafts(board).size());
        // one tap checks the draft, then it can go
        RecyclerView list = board.findViewById(R.id.rv_drafts);
        touch(row(list, 0).findViewById(R.id.fl_container));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(row(list, 0).findViewById(R.id.fl_container).isSelected());
        tap(board.findViewById(R.id.iv_black_delete));
        assertEquals(0, drafts(board).size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void pickABackgroundColourOrPicture() throws Exception {
        DrawingActivity board = BoardUi.open(DrawingActivity.class, new Intent());
        View paper = board.findViewById(R.id.drawing_view);
        tap(board.findViewById(R.id.iv_refresh));
        tap(board.findViewById(R.id.iv_black_bg));
        tap(row(board.findViewById(R.id.rv_color), 1));
        assertEquals(Color.parseColor("#87919B"), board.bgColor);
        assertEquals(Color.parseColor("#87919B"), ((ColorDrawable) board.findViewById(R.id.fl_bg).getBackground()).getColor());
        assertTrue(drawn(paper).contains("erased with 0xff87919b"));

        tap(board.findViewById(R.id.iv_add_pic));
        BoardUi.tapText(board, "从相册选择");
        BoardUi.pick(board, BoardUi.photo("wall.png", 300, 400, 0xFF0000, 0x00FF00));
        // the picture takes the colour's place behind the drawing
        Host.waitFor(() -> !drawn(paper).contains("erased with 0xff87919b"));
        assertFalse(drawn(paper).isEmpty());
    }

    private static List<File> drafts(DrawingActivity board) {
        return BoardUi.files(new File(board.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "savedImg"), ".img");
    }

    /** What the view draws (Robolectric's canvas keeps a description of each drawing call, after a header line). */
    private static String drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String description = shadowOf(bitmap).getDescription();
        return description.contains("\n") ? description.substring(description.indexOf('\n') + 1) : "";
    }

    /** A finger drawn across the view. */
    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    /** One tap of a finger (down and up). */
    private static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** The bound row of the list at the position. */
    private static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        Host.waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
