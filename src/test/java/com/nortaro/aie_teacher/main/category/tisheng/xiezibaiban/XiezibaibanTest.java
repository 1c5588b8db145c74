package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban;

import static com.selmelor.calligraphy.Ui.list;
import static com.selmelor.calligraphy.Ui.next;
import static com.selmelor.calligraphy.Ui.row;
import static com.selmelor.calligraphy.Ui.tap;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.galvator.module_xiezibaiban.weight.CanvasView;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui.FontArticleListActivity;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui.FontLinmoActivity;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui.FontMobanActivity;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui.FontWordActivity;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.Ui;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Writing practice from its entrance: picking a font, tracing the text character by character, composing a
 *  template and sharing it, taking a lesson from the collections; then the empty text. The route
 *  /xiezibaiban/ui/FontWordActivity is registered by the app's root table, which names screens of packages not built
 *  yet, so the entrance is started with the intent that route builds (the extras the improve tab puts). */
@RunWith(NativeHostTestRunner.class)
public class XiezibaibanTest {

    static final String KAISHU = "3431648653824e34affef811e723ecb2";

    @Before
    public void setUp() throws ReflectiveOperationException {
        Ui.start();
        ShareAction.SHARED.clear();
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    private static Activity fontWord() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FontWordActivity.class).putExtra("exercise_name", "").putExtra("exercise_author", "")
                .putExtra("exercise_content", "").putExtra("type", 2);
        Activity screen = Robolectric.buildActivity(FontWordActivity.class, intent).setup().get();
        Host.waitFor(() -> screen.findViewById(R.id.ev_content) != null);
        return screen;
    }

    private static EditText content(Activity screen) {
        return screen.findViewById(R.id.ev_content);
    }

    @Test
    public void pickedFontWritesTheText() throws Exception {
        // the font was downloaded before: picking it needs no download
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SunFont");
        assertTrue(dir.mkdirs());
        Files.copy(new File("/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf").toPath(), new File(dir, KAISHU + ".ttf").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        Activity screen = fontWord();
        assertEquals(app.getString(R.string.str_font_content), content(screen).getText().toString());
        assertEquals("24字", text(screen, R.id.tv_count));

        tap(screen, R.id.llFont);
        Activity ziti = next();
        RecyclerView fonts = list(ziti.getWindow().getDecorView(), R.id.recyclerView, 1);
        tap(row(fonts, 0));
        Host.waitFor(ziti::isFinishing);
        assertEquals(KAISHU, SPUtils.getInstance().getString("font_save_name"));
        assertEquals("标准楷书", text(screen, R.id.tv_font_name));
        assertNotEquals(Typeface.DEFAULT, content(screen).getTypeface());
    }

    @Test
    public void textIsTracedCharacterByCharacter() {
        Activity screen = fontWord();
        content(screen).setText("春眠，不觉");
        tap(screen, R.id.ll_2);
        Activity linmo = next();
        assertTrue(linmo instanceof FontLinmoActivity);
        assertEquals("春", text(linmo, R.id.tv_big));
        list(linmo.getWindow().getDecorView(), R.id.rv_word, 4);
        tap(linmo, R.id.iv_font_previous);
        assertEquals("没有了", toast());

        CanvasView ink = linmo.findViewById(R.id.ink_view);
        Ui.layout(linmo.getWindow().getDecorView());
        stroke(ink, 20);
        stroke(ink, 60);
        assertEquals(2, ink.getAgainAllPathList().size());
        tap(linmo, R.id.iv_font_chexiao);
        assertEquals(1, ink.getAgainAllPathList().size());
        tap(linmo, R.id.iv_font_next);
        assertEquals("眠", text(linmo, R.id.tv_big));
        assertEquals(0, ink.getAgainAllPathList().size());

        tap(linmo, R.id.iv_font_gongge);
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog gongge = ShadowDialog.getLatestDialog();
        RecyclerView styles = list(gongge.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("米字格", text(row(styles, 1), R.id.tvGonggeName));
        tap(row(styles, 1));
        assertEquals("gongge/mi_small.png", SPUtils.getInstance().getString("zitie_gongge_small_url"));
    }

    private static void stroke(View ink, float y) {
        ink.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, y, 0));
        ink.dispatchTouchEvent(MotionEvent.obtain(0, 16, MotionEvent.ACTION_MOVE, 120, y + 40, 0));
        ink.dispatchTouchEvent(MotionEvent.obtain(0, 32, MotionEvent.ACTION_UP, 200, y + 80, 0));
    }

    @Test
    public void templateIsComposedAndShared() {
        Activity screen = fontWord();
        content(screen).setText("春眠不觉晓\n处处闻啼鸟");
        tap(screen, R.id.ll_1);
        Activity moban = next();
        assertTrue(moban instanceof FontMobanActivity);
        RecyclerView lines = list(moban.findViewById(R.id.frame_view), R.id.rv_word, 2);

        // the second colour scheme: gold characters
        tap(moban, R.id.ll_4);
        RecyclerView schemes = popup(moban).findViewById(R.id.rvColor);
        tap(row(schemes, 1).findViewById(R.id.ll_bg));
        assertEquals(1, SPUtils.getInstance().getInt("font_change_color"));
        RecyclerView rebuilt = list(moban.findViewById(R.id.frame_view), R.id.rv_word, 2);
        assertNotEquals(lines, rebuilt);
        RecyclerView first = row(rebuilt, 0).findViewById(R.id.rl_word_line);
        TextView word = row(first, 0).findViewById(R.id.tv_word);
        assertEquals("春", word.getText().toString());
        assertEquals(Color.parseColor("#ffd700"), word.getCurrentTextColor());

        Ui.layout(moban.getWindow().getDecorView());
        tap(moban, R.id.ivRight);
        tap(popup(moban).findViewById(R.id.llShare));
        Host.waitFor(() -> popup(moban).findViewById(R.id.ll_qq) != null);
        tap(popup(moban).findViewById(R.id.ll_qq));
        assertEquals(1, ShareAction.SHARED.size());
        assertEquals(SHARE_MEDIA.QQ, ShareAction.SHARED.get(0).getPlatform());
        File picture = (File) ((UMImage) ShareAction.SHARED.get(0).getMedia()).getSource();
        assertTrue(picture.length() > 0);
    }

    @Test
    public void lessonsFromTheCollectionsFillTheText() {
        Activity screen = fontWord();
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView collections = list(screen.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("唐诗选读", text(row(collections, 0), R.id.tvTitle));
        tap(row(collections, 0));
        Activity lessons = next();
        tap(row(list(lessons.getWindow().getDecorView(), R.id.recyclerView, 2), 0));
        Host.waitFor(lessons::isFinishing);
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("静夜思\n李白\n床前明月光，疑是地上霜。举头望明月，低头思故乡。", content(screen).getText().toString());

        // a collection's articles list: its pen button hands the article over too
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FontArticleListActivity.class).putExtra("bookid", "101").putExtra("book_name", "唐诗选读");
        Activity articles = Robolectric.buildActivity(FontArticleListActivity.class, intent).setup().get();
        RecyclerView rows = list(articles.getWindow().getDecorView(), R.id.recycle_view, 2);
        assertEquals("登鹳雀楼", text(row(rows, 1), R.id.tvTitle));
        tap(row(rows, 1).findViewById(R.id.ivBianxie));
        assertTrue(articles.isFinishing());
        assertEquals("登鹳雀楼\n王之涣\n白日依山尽，黄河入海流。欲穷千里目，更上一层楼。", content(screen).getText().toString());
    }

    @Test
    public void emptyTextGoesNowhere() {
        Activity screen = fontWord();
        tap(screen, R.id.tv_clear);
        tap(screen, R.id.ll_1);
        assertEquals("请先编辑内容!", toast());
        content(screen).setText("，。！");
        tap(screen, R.id.ll_2);
        assertEquals("请先编辑内容!", toast());
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    static View popup(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }
}
