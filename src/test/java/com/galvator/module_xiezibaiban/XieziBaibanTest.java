package com.galvator.module_xiezibaiban;

import static com.selmelor.calligraphy.Ui.list;
import static com.selmelor.calligraphy.Ui.next;
import static com.selmelor.calligraphy.Ui.row;
import static com.selmelor.calligraphy.Ui.tap;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galvator.module_xiezibaiban.weight.CanvasView;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.Ui;
import com.selmelor.calligraphy.workbook.ui.InputActivity;
import com.selmelor.calligraphy.workbook.ui.WordVideoActivity;
import com.selmelor.calligraphy.workbook.ui.ZitiActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The handwriting whiteboard: writing, replaying and clearing strokes, stepping through the words, the pen, the grid
 *  style, a word's stroke video, and the workbook tools it opens (fonts, article collections, typing a text). */
@RunWith(NativeHostTestRunner.class)
public class XieziBaibanTest {

    private static final String ROUTE = "/module_xiezibaiban/ui/XieziBaibanActivity";

    @Before
    public void setUp() throws ReflectiveOperationException {
        Ui.start();
        SPUtils.getInstance().put("font_save_name", "3431648653824e34affef811e723ecb2");
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    @Test
    public void strokesAreWrittenReplayedAndClearedWordByWord() {
        Activity board = Ui.open(ROUTE);
        RecyclerView words = list(board.getWindow().getDecorView(), R.id.rvAllWord, 24);
        assertEquals("chūn", text(row(words, 0), R.id.tvWordPinyin));
        assertEquals("春", text(board, R.id.tvBig));
        CanvasView canvas = board.findViewById(R.id.canvasView);
        stroke(canvas, 40, 40, 120, 90);
        List<List<CanvasView.AgainD>> strokes = canvas.getAgainAllPathList();
        assertEquals(1, strokes.size());
        assertEquals(3, strokes.get(0).size());

        tap(board, R.id.ll_6);
        Host.waitFor(() -> board.findViewById(R.id.ll_4).isClickable());
        assertEquals(1, strokes.size());
        tap(board, R.id.ll_4);
        assertEquals(0, strokes.size());

        tap(board, R.id.ivXiayige);
        assertEquals("眠", text(board, R.id.tvBig));
        assertEquals(View.VISIBLE, row(words, 1).findViewById(R.id.ivWordCurr).getVisibility());
        tap(board, R.id.ivShangyige);
        tap(board, R.id.ivShangyige);
        assertEquals("没有了", toast());
        assertEquals("春", text(board, R.id.tvBig));
    }

    @Test
    public void penColourAndWidthGoToTheNextStroke() {
        Activity board = Ui.open(ROUTE);
        tap(board, R.id.ll_1);
        View pen = popup(board);
        ((SeekBar) pen.findViewById(R.id.seekBar_dianping)).setProgress(40);
        tap(pen.findViewById(R.id.tvPenColor));
        RecyclerView colours = pen.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, colours.getVisibility());
        tap(row(colours, 0));
        tap(pen.findViewById(R.id.tvSure));

        CanvasView canvas = board.findViewById(R.id.canvasView);
        stroke(canvas, 30, 30, 60, 60);
        CanvasView.AgainD first = canvas.getAgainAllPathList().get(0).get(0);
        assertEquals(Color.parseColor("#FFFF0000"), first.color);
        assertEquals(20f, first.width, 0);
    }

    @Test
    public void gridStyleIsChosenFromTheList() {
        Activity board = Ui.open(ROUTE);
        tap(board, R.id.ll_3);
        Host.waitFor(() -> popup(board).findViewById(R.id.recyclerView) != null);
        RecyclerView styles = list(popup(board), R.id.recyclerView, 2);
        assertEquals("米字格", text(row(styles, 1), R.id.tvGonggeName));
        tap(row(styles, 1));
        assertEquals("gongge/mi.png", SPUtils.getInstance().getString("zitie_gongge"));
    }

    @Test
    public void strokeVideoOfTheWordOpensOnlyWhereThereIsOne() {
        Activity board = Ui.open(ROUTE);
        tap(board, R.id.ll_5);
        Activity video = next();
        assertTrue(video instanceof WordVideoActivity);
        assertEquals("春", text(video, R.id.tvTitle));

        tap(board, R.id.ivXiayige);
        tap(board, R.id.ll_5);
        Host.waitFor(() -> "该视频不存在".equals(toast()));
    }

    @Test
    public void workbookToolsOpenAndHandTheirTextBack() {
        Activity board = Ui.open(ROUTE);
        tap(board, R.id.ll_2);
        assertTrue(next() instanceof ZitiActivity);

        tap(board, R.id.tvRight);
        Activity wenji = next();
        tap(row(list(wenji.getWindow().getDecorView(), R.id.recyclerView, 2), 0));
        Activity lessons = next();
        tap(row(list(lessons.getWindow().getDecorView(), R.id.recyclerView, 2), 0));
        assertTrue(wenji.isFinishing() && lessons.isFinishing());
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", SPUtils.getInstance().getString("word_content"));
        assertEquals("床", text(board, R.id.tvBig));

        tap(board, R.id.ivAddWord);
        Activity input = next();
        assertTrue(input instanceof InputActivity);
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", text(input, R.id.etContent));
        ((EditText) input.findViewById(R.id.etContent)).setText("永和九年");
        tap(input, R.id.ivGo);
        assertTrue(input.isFinishing());
        assertEquals("永", text(board, R.id.tvBig));
        assertEquals(4, ((RecyclerView) board.findViewById(R.id.rvAllWord)).getAdapter().getItemCount());
    }

    /** One stroke: down, a move and up, 20 ms apart. */
    private static void stroke(View canvas, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static View popup(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }
}
