package com.selmelor.calligraphy;

import static com.selmelor.calligraphy.Ui.list;
import static com.selmelor.calligraphy.Ui.next;
import static com.selmelor.calligraphy.Ui.row;
import static com.selmelor.calligraphy.Ui.tap;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.workbook.ui.InputActivity;
import com.selmelor.calligraphy.workbook.ui.LessonListActivity;
import com.selmelor.calligraphy.workbook.ui.MyZiTieActivity;
import com.selmelor.calligraphy.workbook.ui.TuozhanActivity;
import com.selmelor.calligraphy.workbook.ui.WordVideoActivity;
import com.selmelor.calligraphy.workbook.ui.ZitieActivity;
import com.selmelor.mybase.gsy.SmartPickVideo;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The copybook workbook, from its entrance: typing a text into a copybook, the article collections, the copybook's
 *  grid, colour and layout, picking a font, my copybooks, and the stroke video of a character. */
@RunWith(NativeHostTestRunner.class)
public class WorkbookJobsTest {

    static final String KAISHU = "3431648653824e34affef811e723ecb2";

    private AdminServer admin;

    @Before
    public void setUp() throws ReflectiveOperationException {
        admin = Ui.start();
        // the font chosen before (the improve tab sets the standard one)
        SPUtils.getInstance().put("font_save_name", KAISHU);
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    @Test
    public void typedTextBecomesACopybookSavedToMine() {
        Activity entrance = Ui.open("/workbook/ui/EntranceActivity");
        tap(entrance, R.id.llInput);
        Activity input = next();
        assertTrue(input instanceof InputActivity);
        ((EditText) input.findViewById(R.id.etContent)).setText("床前 明月光");
        tap(input, R.id.ivGo);
        Activity zitie = next();
        RecyclerView grid = list(zitie.getWindow().getDecorView(), R.id.recyclerView, 5);
        assertEquals("床", text(row(grid, 0), R.id.tvWord));
        assertEquals("光", text(row(grid, 4), R.id.tvWord));
        // 床 and 月 have stroke videos in the chosen font
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.ivVideo).getVisibility());
        assertEquals(View.GONE, row(grid, 1).findViewById(R.id.ivVideo).getVisibility());

        tap(zitie, R.id.tvRight);
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.etName)).setText("静夜思一句");
        tap(save.findViewById(R.id.tvSure));
        Host.waitFor(() -> "保存成功".equals(toast()));
        JsonObject saved = admin.where("myCopybook", c -> c.get("name").getAsString().equals("静夜思一句")).get(0);
        assertEquals("床前 明月光", saved.get("content").getAsString());
        assertEquals("1", saved.get("userId").getAsString());
    }

    @Test
    public void photoIsRecognisedIntoTheText() throws Exception {
        Activity input = Ui.open("/workbook/ui/InputActivity");
        File photo = new File(input.getCacheDir(), "zi.jpg");
        byte[] bytes = "a photo of 永字八法".getBytes("UTF-8");
        java.nio.file.Files.write(photo.toPath(), bytes);
        JsonObject known = new JsonObject();
        known.addProperty("md5", md5(bytes));
        known.addProperty("text", "永字八法");
        admin.insert("calligraphyImage", known);

        tap(input, R.id.ivRight);
        Ui.pickPhoto(input, photo);
        Host.waitFor(() -> "永字八法".equals(text(input, R.id.etContent)));
    }

    @Test
    public void lessonOfACollectionBecomesACopybookWithItsExtendedReading() {
        Activity entrance = Ui.open("/workbook/ui/EntranceActivity");
        tap(entrance, R.id.llWenji);
        Activity wenji = next();
        RecyclerView collections = list(wenji.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("唐诗选读", text(row(collections, 0), R.id.tvTitle));
        assertEquals("2节小课", text(row(collections, 0), R.id.tvAllLes));
        tap(row(collections, 0));
        Activity lessons = next();
        assertTrue(lessons instanceof LessonListActivity);
        RecyclerView rows = list(lessons.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("李白", text(row(rows, 0), R.id.tvParent));
        tap(row(rows, 0));
        Activity zitie = next();
        assertEquals("静夜思", text(zitie, R.id.tvTitle));
        list(zitie.getWindow().getDecorView(), R.id.recyclerView, 20);

        tap(zitie, R.id.tvLeft);
        Activity tuozhan = next();
        assertTrue(tuozhan instanceof TuozhanActivity);
        RecyclerView reading = list(tuozhan.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("[唐] 李白", text(tuozhan, R.id.tvAuthor));
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", text(tuozhan, R.id.tvBody));
        assertEquals("静夜思（宋本）", text(row(reading, 0), R.id.tvTitle));
    }

    @Test
    public void copybookTakesGridColourAndLayout() {
        Activity zitie = myCopybook();
        RecyclerView grid = list(zitie.getWindow().getDecorView(), R.id.recyclerView, 10);

        tap(zitie, R.id.llGongge);
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog gongge = ShadowDialog.getLatestDialog();
        RecyclerView styles = list(gongge.getWindow().getDecorView(), R.id.recyclerView, 2);
        tap(row(styles, 1));
        assertEquals("gongge/mi_small.png", SPUtils.getInstance().getString("zitie_gongge_small_url"));
        assertTrue(!gongge.isShowing());

        tap(zitie, R.id.llPeiShe);
        RecyclerView colours = popup(zitie).findViewById(R.id.recyclerView);
        tap(row(colours, 2));
        assertEquals(Color.parseColor("#FFFF0000"), ((TextView) row(grid, 0).findViewById(R.id.tvWord)).getCurrentTextColor());

        tap(zitie, R.id.llBanShi);
        ((SeekBar) popup(zitie).findViewById(R.id.seekBar)).setProgress(20);
        Ui.idle();
        assertEquals(1, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void pickedFontIsDownloadedAndChosen() {
        SPUtils.getInstance().remove("font_save_name");
        Activity ziti = Ui.open("/workbook/ui/ZitiActivity");
        RecyclerView fonts = list(ziti.getWindow().getDecorView(), R.id.recyclerView, 1);
        assertEquals("标准楷书", text(row(fonts, 0), R.id.tvTitle));
        assertEquals("3 视频", text(row(fonts, 0), R.id.tvSum));
        tap(row(fonts, 0));
        Ui.waitWithClock(ziti::isFinishing);
        assertEquals(KAISHU, SPUtils.getInstance().getString("font_save_name"));
        File font = new File(ziti.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SunFont/" + KAISHU + ".ttf");
        assertEquals(new File("/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf").length(), font.length());
    }

    @Test
    public void myCopybooksAreListedAndSeveralDeleted() {
        JsonObject other = new JsonObject();
        other.addProperty("userId", "1");
        other.addProperty("name", "秋思");
        other.addProperty("content", "枯藤老树昏鸦");
        admin.insert("myCopybook", other);
        Activity entrance = Ui.open("/workbook/ui/EntranceActivity");
        tap(entrance, R.id.llMyZitie);
        Activity mine = next();
        assertTrue(mine instanceof MyZiTieActivity);
        RecyclerView rows = list(mine.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("秋思", text(row(rows, 0), R.id.tvTitle));

        tap(mine, R.id.tvRight);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.llBianji).getVisibility());
        tap(row(rows, 0));
        tap(row(rows, 1));
        assertTrue(row(rows, 1).findViewById(R.id.ivSelect).isSelected());
        tap(mine, R.id.tvDelete);
        Host.waitFor(() -> "删除成功".equals(toast()));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, admin.table("myCopybook").size());
    }

    @Test
    public void characterWithAVideoPlaysItsStrokes() {
        Activity zitie = myCopybook();
        RecyclerView grid = list(zitie.getWindow().getDecorView(), R.id.recyclerView, 10);
        tap(row(grid, 0));
        Activity video = next();
        assertTrue(video instanceof WordVideoActivity);
        assertEquals("春", text(video, R.id.tvTitle));
        SmartPickVideo player = video.findViewById(R.id.videoPlayer);
        Host.waitFor(() -> player.getUrl() != null);
        assertTrue(player.getUrl().contains("video/chun.mp4"));
    }

    /** The seed's saved copybook 春晓 opened from my copybooks. */
    private static Activity myCopybook() {
        Activity entrance = Ui.open("/workbook/ui/EntranceActivity");
        tap(entrance, R.id.llMyZitie);
        Activity mine = next();
        tap(row(list(mine.getWindow().getDecorView(), R.id.recyclerView, 1), 0));
        Activity zitie = next();
        assertTrue(zitie instanceof ZitieActivity);
        assertEquals("春晓", text(zitie, R.id.tvTitle));
        return zitie;
    }

    /** The popup shown last: the top layer of the screen's content. */
    static View popup(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(bytes)));
    }
}
