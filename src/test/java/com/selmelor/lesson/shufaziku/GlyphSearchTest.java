package com.selmelor.lesson.shufaziku;

import static com.selmelor.lesson.Screens.find;
import static com.selmelor.lesson.Screens.tap;
import static com.selmelor.lesson.Screens.text;
import static com.selmelor.lesson.Screens.toast;
import static com.selmelor.lesson.Screens.touch;
import static com.selmelor.lesson.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.lesson.R;
import com.selmelor.lesson.Screens;
import com.selmelor.lesson.shufaziku.bean.ShufaListBean;
import com.selmelor.lesson.shufaziku.ui.ShufaActivity;
import com.selmelor.mybase.util.TokenUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The calligraphy glyph search: entering text, the glyphs of each style, tracing a glyph and sharing. */
@RunWith(NativeHostTestRunner.class)
public class GlyphSearchTest {

    private AdminServer admin;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** The search screen as the edit screen opens it, waited for until the style tabs are there. */
    private static ShufaActivity search(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShufaActivity.class).putExtra("content", content);
        ShufaActivity shufa = Robolectric.buildActivity(ShufaActivity.class, intent).setup().get();
        ViewPager pager = shufa.findViewById(R.id.viewPager);
        Host.waitFor(() -> pager.getAdapter() != null);
        return shufa;
    }

    /** The page of one style (its dictValue). */
    private static View page(ShufaActivity shufa, String style) {
        for (Fragment f : shufa.getSupportFragmentManager().getFragments()) {
            if (style.equals(f.getArguments().getString("position"))) return f.getView();
        }
        throw new AssertionError("no page for " + style);
    }

    @SuppressWarnings("unchecked")
    private static List<ShufaListBean.WordListBean> header(View page) {
        return ((BaseQuickAdapter<ShufaListBean.WordListBean, ?>) ((RecyclerView) page.findViewById(R.id.recyclerViewHeader)).getAdapter()).getData();
    }

    private static BasePopupView popup(Activity a) {
        Screens.idle();
        return find(a.getWindow().getDecorView(), BasePopupView.class);
    }

    @Test
    public void typedTextIsSavedAndShowsTheGlyphsOfEachStyle() {
        Activity entrance = Host.open("/shufaziku/ui/ShufaEntranceActivity");
        tap(entrance, R.id.etContentShufa);
        Activity edit = Host.next(entrance);
        ((EditText) edit.findViewById(R.id.etContentXie)).setText(" 永和 ");
        tap(edit, R.id.ivGoXie);
        assertEquals("永和", SPUtils.getInstance().getString("shufa_search"));
        assertTrue(edit.isFinishing());

        ShufaActivity shufa = (ShufaActivity) Host.next(edit);
        ViewPager pager = shufa.findViewById(R.id.viewPager);
        Host.waitFor(() -> pager.getAdapter() != null);
        // a dictValue gets 书 added unless it has it
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("楷书", pager.getAdapter().getPageTitle(0));
        assertEquals("行书", pager.getAdapter().getPageTitle(1));
        assertEquals("隶书", pager.getAdapter().getPageTitle(2));
        // the regular style: the phrase's characters above, the glyphs of the first one (永) below
        View kai = page(shufa, "楷");
        Host.waitFor(() -> withText(kai, "柳公权") != null);
        assertNotNull(withText(kai, "颜真卿"));
        assertEquals(View.VISIBLE, kai.findViewById(R.id.flHeader).getVisibility());
        assertEquals("永", header(kai).get(0).hanzi);
        assertEquals("和", header(kai).get(1).hanzi);
        // the running style has one glyph of 永
        View xing = page(shufa, "行");
        Host.waitFor(() -> withText(xing, "王羲之") != null);
        assertNull(withText(xing, "柳公权"));
    }

    @Test
    public void voiceAndTypingOnTheEditScreen() {
        Activity entrance = Host.open("/shufaziku/ui/ShufaEntranceActivity");
        tap(entrance, R.id.llYuyin);
        Activity edit = Host.next(entrance);
        tap(edit, R.id.ivLeft);
        assertEquals("请点击话筒说话", toast());
        // hold to talk: the WeChat recognizer stand-in does not start, so the screen says so
        View talk = edit.findViewById(R.id.llYuyinXie);
        touch(talk, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals("启动语音识别失败", toast());
        assertEquals("松开停止说话", text(edit.getWindow().getDecorView(), R.id.tvYuyinXie));
        assertEquals("请说, 正在聆听...", ((EditText) edit.findViewById(R.id.etContentXie)).getHint().toString());
        touch(talk, MotionEvent.ACTION_UP, 1, 1);
        assertEquals("按住开始说", text(edit.getWindow().getDecorView(), R.id.tvYuyinXie));
        // nothing said or typed: the text is asked for and nothing opens
        tap(edit, R.id.ivGoXie);
        assertEquals("请输入内容", toast());
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void tracingAGlyphThenSavingAndSharingIt() {
        ShufaActivity shufa = search("永");
        View kai = page(shufa, "楷");
        Host.waitFor(() -> withText(kai, "颜真卿") != null);
        // one character: no phrase header; the first glyph tapped opens the tracing dialog
        assertEquals(View.GONE, kai.findViewById(R.id.flHeader).getVisibility());
        tap((View) withText(kai, "颜真卿").getParent());
        BasePopupView dialog = popup(shufa);
        assertNotNull(dialog);
        Screens.layout(shufa.getWindow().getDecorView());
        com.selmelor.lesson.shufaziku.weight.CanvasView canvas = dialog.findViewById(R.id.canvas);
        touch(canvas, MotionEvent.ACTION_DOWN, 20, 20);
        touch(canvas, MotionEvent.ACTION_MOVE, 60, 80);
        touch(canvas, MotionEvent.ACTION_UP, 100, 120);
        assertEquals(1, canvas.getAgainAllPathList().size());
        assertEquals(3, canvas.getAgainAllPathList().get(0).size());

        tap(dialog.findViewById(R.id.ivChange));
        assertEquals(View.GONE, dialog.findViewById(R.id.ivWord).getVisibility());
        tap(dialog.findViewById(R.id.ivShangyige));
        assertEquals("没有更多!", toast());
        tap(dialog.findViewById(R.id.ivXiayige));
        tap(dialog.findViewById(R.id.ivXiayige));
        assertEquals("没有更多!", toast());

        tap(dialog.findViewById(R.id.ivSave));
        Host.waitFor(() -> toast() != null && toast().endsWith(".png"));
        File saved = new File(toast());
        assertTrue(saved.length() > 0);
        assertTrue(saved.getParentFile().getName().equals("shu_pic"));
        tap(dialog.findViewById(R.id.ivDelete));
        assertEquals(0, canvas.getAgainAllPathList().size());

        int shared = ShareAction.SHARED.size();
        tap(dialog.findViewById(R.id.ivShare));
        Host.waitFor(() -> shufa.findViewById(com.selmelor.mybase.R.id.ll_qq) != null);
        tap(shufa, com.selmelor.mybase.R.id.ll_qq);
        assertEquals(shared + 1, ShareAction.SHARED.size());
        String picture = (String) ((UMImage) ShareAction.SHARED.get(shared).getMedia()).getSource();
        assertTrue(new File(picture).length() > 0);
    }

    @Test
    public void choosingGlyphsForThePhraseAndSharingIt() {
        ShufaActivity shufa = search("永和");
        View kai = page(shufa, "楷");
        Host.waitFor(() -> withText(kai, "柳公权") != null);
        // another glyph of 永 tapped: it takes 永's place above
        tap((View) withText(kai, "柳公权").getParent());
        assertEquals("柳公权", header(kai).get(0).author);
        assertNull(popup(shufa));

        int shared = ShareAction.SHARED.size();
        tap(kai.findViewById(R.id.ivFunction));
        tap(shufa, R.id.llShare);
        Host.waitFor(() -> shufa.findViewById(com.selmelor.mybase.R.id.ll_qq) != null);
        tap(shufa, com.selmelor.mybase.R.id.ll_qq);
        assertEquals(shared + 1, ShareAction.SHARED.size());
        File picture = (File) ((UMImage) ShareAction.SHARED.get(shared).getMedia()).getSource();
        assertTrue(picture.length() > 0);
    }

    @Test
    public void aPhotoIsReadIntoTheText() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File known = Screens.photo("yonghe.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        JsonObject image = new JsonObject();
        image.addProperty("md5", md5(Files.readAllBytes(known.toPath())));
        image.addProperty("text", "永和九年");
        admin.insert("calligraphyImage", image);
        // from the entry screen: the text read opens the edit screen with it
        Activity entrance = Host.open("/shufaziku/ui/ShufaEntranceActivity");
        tap(entrance, R.id.llPaizhao);
        Screens.answerPicture(entrance, known);
        Host.waitFor(() -> shadowOf(entrance).peekNextStartedActivity() != null);
        Activity edit = Host.next(entrance);
        assertEquals("永和九年", ((EditText) edit.findViewById(R.id.etContentXie)).getText().toString());
        // on the edit screen: a photo with no text in it is said so and the text stays
        Screens.waitOutPictureGuard();
        tap(edit, R.id.ivRight);
        Screens.answerPicture(edit, Screens.photo("blank.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 8}));
        Host.waitFor(() -> "未识别到文字".equals(toast()));
        assertEquals("永和九年", ((EditText) edit.findViewById(R.id.etContentXie)).getText().toString());
    }

    static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(bytes)));
    }

    @Test
    public void withoutStylesTheSearchSaysThereIsNothing() {
        admin.table("sys_dict_data").removeIf(row -> "improve_word_font".equals(row.get("dictType").getAsString()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShufaActivity.class).putExtra("content", "永");
        ShufaActivity shufa = Robolectric.buildActivity(ShufaActivity.class, intent).setup().get();
        Host.waitFor(() -> shufa.findViewById(R.id.noContentText) != null);
        assertEquals(shufa.getString(R.string.non), text(shufa.getWindow().getDecorView(), R.id.noContentText));
        assertNull(((ViewPager) shufa.findViewById(R.id.viewPager)).getAdapter());
    }
}
