package com.nortaro.aie_teacher.main.category.tisheng.jizi;

import static com.selmelor.calligraphy.Ui.list;
import static com.selmelor.calligraphy.Ui.next;
import static com.selmelor.calligraphy.Ui.row;
import static com.selmelor.calligraphy.Ui.tap;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.ui.JiZiActivity;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.ui.JiziShowActivity;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.ui.SearchActivity;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.NewDrawPenView;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.Ui;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Character collection from its list: a typed text matched and saved, one character's writing replaced, a
 *  collection renamed and deleted, a character traced and the picture saved; then the empty inputs and a failed
 *  list request. The route /tisheng/jizi/ui/JiZiActivity sits in the app's tisheng group, whose table names screens
 *  of packages not built yet, so the list is started with the intent that route builds (no extras). */
@RunWith(NativeHostTestRunner.class)
public class JiziTest {

    static final String CHARSET = "improveWordCharset";

    private AdminServer admin;

    @Before
    public void setUp() throws ReflectiveOperationException {
        admin = Ui.start();
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    /** The collections of the seed's teacher: 春风 (matched) above 春晓 (not yet). */
    private static RecyclerView collections(Activity list) {
        RecyclerView rows = list(list.getWindow().getDecorView(), R.id.rv_jizi, 2);
        assertEquals("春风", text(row(rows, 0), R.id.tv_title));
        return rows;
    }

    private static Activity jizi() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(JiZiActivity.class, new Intent(app, JiZiActivity.class)).setup().get();
    }

    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void typedTextIsMatchedSavedAndListed() {
        Activity list = jizi();
        RecyclerView rows = collections(list);
        assertEquals(2, size(rows));
        tap(list, R.id.tv_top_right);
        Activity search = next();
        EditText key = search.findViewById(R.id.et_key);
        key.setText("春眠 觉");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity show = next();
        assertTrue(show instanceof JiziShowActivity);
        RecyclerView words = list(show.getWindow().getDecorView(), R.id.rv_word, 3);
        Host.waitFor(() -> admin.where(CHARSET, c -> c.get("word").getAsString().equals("春眠觉")).size() == 1);
        JsonObject saved = admin.where(CHARSET, c -> c.get("word").getAsString().equals("春眠觉")).get(0);
        assertEquals("1", saved.get("consumerId").getAsString());
        assertTrue(saved.get("jsonWord").getAsString().matches(".*\"g1\".*\"g5\".*\"hanzi\":\"觉\".*"));
        // 觉 has no writing: only the character shows
        assertEquals("觉", text(row(words, 2), R.id.tv_zi));
        Host.waitFor(() -> size(rows) == 3);
        assertEquals("春眠觉", text(row(rows, 0), R.id.tv_title));

        // the text comes back under the box next time
        tap(list, R.id.tv_top_right);
        Activity again = next();
        assertEquals("春眠觉", text(again.findViewById(R.id.swipe_target), R.id.tv_key));
    }

    @Test
    public void oneCharacterTakesAnotherWriting() {
        RecyclerView rows = collections(jizi());
        tap(row(rows, 0));
        Activity show = next();
        RecyclerView words = list(show.getWindow().getDecorView(), R.id.rv_word, 2);
        tap(row(words, 0));
        RecyclerView ways = list(show.getWindow().getDecorView(), R.id.rv_select, 3);
        assertEquals("颜真卿", text(row(ways, 1), R.id.tv_zi));
        // a long press shows the writing large; its arrows step through the other writings
        assertTrue(row(ways, 1).performLongClick());
        View large = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("颜真卿·楷书", text(large, R.id.tv_author));
        tap(large.findViewById(R.id.iv_next));
        assertEquals("赵孟頫·行书", text(large, R.id.tv_author));
        tap(large.findViewById(R.id.iv_close));

        tap(row(ways, 1));
        Host.waitFor(() -> admin.find(CHARSET, "2").get("jsonWord").getAsString().startsWith("[{\"id\":\"g2\""));
        assertTrue(admin.find(CHARSET, "2").get("jsonWord").getAsString().contains("\"g4\""));
        Host.waitFor(() -> "保存成功".equals(toast()));
    }

    @Test
    public void collectionIsRenamedThenDeleted() {
        Activity list = jizi();
        RecyclerView rows = collections(list);
        tap(row(rows, 1).findViewById(R.id.tv_rename));
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_title)).setText("春晓·孟浩然");
        tap(rename.getButton(DialogInterface.BUTTON_POSITIVE));
        Host.waitFor(() -> "春晓·孟浩然".equals(admin.find(CHARSET, "1").get("title").getAsString()));
        Host.waitFor(() -> "春晓·孟浩然".equals(text(row(rows, 1), R.id.tv_title)));

        assertTrue(row(rows, 1).performLongClick());
        Dialog bubble = ShadowDialog.getLatestDialog();
        tap(bubble.findViewById(R.id.tv_del));
        Host.waitFor(() -> admin.find(CHARSET, "1") == null);
        Host.waitFor(() -> size(rows) == 1);
        assertEquals("删除成功", toast());
    }

    @Test
    public void tracedCharacterIsSavedAsAPicture() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView rows = collections(jizi());
        tap(row(rows, 0));
        Activity show = next();
        list(show.getWindow().getDecorView(), R.id.rv_word, 2);
        tap(show, R.id.tv_write);
        PopupWindow pop = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View board = pop.getContentView();
        assertEquals("春", text(board, R.id.tv_name));
        assertEquals("王羲之·行书", text(board, R.id.tv_author));

        // stepping stops at the collection's last character
        tap(board.findViewById(R.id.iv_next));
        assertEquals("风", text(board, R.id.tv_name));
        tap(board.findViewById(R.id.iv_next));
        assertEquals("没有了", toast());

        NewDrawPenView pad = board.findViewById(R.id.draw_pen_view);
        Ui.layout(board);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 160, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 150, 200, 0));
        assertTrue(pad.getHasDraw());
        tap(board.findViewById(R.id.iv_action));
        Dialog save = ShadowDialog.getLatestDialog();
        assertTrue(save.findViewById(R.id.tv_save_note).isEnabled());
        tap(save.findViewById(R.id.tv_save_note));
        Host.waitFor(() -> "笔记图片保存成功！".equals(toast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).getWidth() > 0);
    }

    @Test
    public void emptyInputsSendNothing() {
        Activity list = jizi();
        RecyclerView rows = collections(list);
        tap(list, R.id.tv_top_right);
        Activity search = next();
        ((EditText) search.findViewById(R.id.et_key)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要集的字", toast());
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(search instanceof SearchActivity && !search.isFinishing());

        tap(row(rows, 1).findViewById(R.id.tv_rename));
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_title)).setText(" ");
        tap(rename.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请输入标题", toast());
        Ui.idle();
        assertEquals(3, admin.table(CHARSET).size());
        assertEquals("春晓", admin.find(CHARSET, "1").get("title").getAsString());
    }

    @Test
    public void failedListOffersARetry() {
        ((okhttp3.OkHttpClient) com.selmelor.mybase.net.RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        Activity list;
        try {
            Activity screen = jizi();
            Host.waitFor(() -> screen.findViewById(R.id.badNetworkRootView) != null
                    && screen.findViewById(R.id.badNetworkRootView).isShown());
            list = screen;
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        assertEquals(list.getString(R.string.bad_network), toast());
        tap(list, R.id.badNetworkRootView);
        collections(list);
    }
}
