package com.selmelor.lesson.shufaziku;

import static com.selmelor.calligraphy.Ui.shows;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.toast;
import static com.selmelor.calligraphy.Ui.waitShows;
import static com.selmelor.calligraphy.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nortaro.host.Device;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.Ui;
import com.selmelor.lesson.R;
import com.selmelor.lesson.shufaziku.bean.ShufaListBean;
import com.selmelor.lesson.shufaziku.ui.ShufaActivity;
import com.selmelor.lesson.shufaziku.ui.ShufaEditActivity;
import com.selmelor.lesson.shufaziku.ui.ShufaEntranceActivity;
import com.selmelor.lesson.shufaziku.weight.CanvasView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The calligraphy glyph search from its tile (书法字典): the microphone asked for, voice and the empty text, a text
 *  typed, the glyphs of each style, another search by the keyboard's key; a glyph traced, saved and shared. */
@RunWith(NativeHostTestRunner.class)
public class GlyphSearchTest {

    private Device phone;

    @Before
    public void setUp() {
        Ui.start();
        phone = Ui.tile("书法字典");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /** The entry's text box: the first tap asks for the microphone, the next opens the edit screen. */
    private void editScreen(String entry) {
        phone.tap(entry);
        assertTrue(phone.current() instanceof ShufaEntranceActivity);
        phone.tap(entry);
        assertTrue(phone.current() instanceof ShufaEditActivity);
    }

    private void search(String content) {
        editScreen("etContentShufa");
        phone.type("etContentXie", content);
        phone.tap("ivGoXie");
        assertTrue(phone.current() instanceof ShufaActivity);
    }

    @SuppressWarnings("unchecked")
    private List<ShufaListBean.WordListBean> header() {
        RecyclerView list = Ui.view(phone, "recyclerViewHeader");
        return ((BaseQuickAdapter<ShufaListBean.WordListBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void typedTextShowsTheGlyphsOfEachStyle() {
        // the voice entry opens the same edit screen: the WeChat recognizer stand-in does not start, nothing is said
        editScreen("语音");
        phone.tap("ivLeft");
        waitToast("请点击话筒说话");
        phone.longPress("llYuyinXie");
        waitToast("启动语音识别失败");
        assertEquals("按住开始说", text(phone, "tvYuyinXie"));
        phone.tap("ivGoXie");
        waitToast("请输入内容");
        assertTrue(phone.current() instanceof ShufaEditActivity);

        phone.type("etContentXie", " 永和 ");
        phone.tap("ivGoXie");
        assertTrue(phone.current() instanceof ShufaActivity);
        assertEquals("永和", SPUtils.getInstance().getString("shufa_search"));
        waitShows(phone, "柳公权");
        // a dictValue gets 书 added unless it has it
        assertTrue(shows(phone, "楷书") && shows(phone, "行书") && shows(phone, "隶书"));
        // the regular style: the phrase's characters above, the glyphs of the first one (永) below
        assertTrue(shows(phone, "颜真卿"));
        assertEquals("永", header().get(0).hanzi);
        assertEquals("和", header().get(1).hanzi);
        // another glyph of 永 tapped takes 永's place above
        phone.tap("柳公权");
        assertEquals("柳公权", header().get(0).author);
        // the running style has one glyph of 永
        phone.tap("行书");
        waitShows(phone, "王羲之");
        assertFalse(shows(phone, "柳公权"));

        // a new text searched with the keyboard's key: one character, no phrase above
        phone.tap("楷书");
        phone.type("etContent", "和");
        phone.key("etContent", "search");
        waitShows(phone, "颜真卿");
        assertFalse(shows(phone, "柳公权"));
        assertFalse(shows(phone, "recyclerViewHeader"));
    }

    @Test
    public void aShorterPhraseSearchedAfterALongerOneTakesAGlyphAtItsFirstCharacter() {
        search("永和和");
        waitShows(phone, "颜真卿");
        assertEquals(3, header().size());
        // the third character above chosen, then a phrase of two searched with the keyboard's key
        phone.tap("flHeadItem#3");
        phone.type("etContent", "永和");
        phone.key("etContent", "search");
        waitShows(phone, "柳公权");
        assertEquals(2, header().size());
        // another glyph of 永 takes the place of the first character
        phone.tap("柳公权");
        assertTrue(phone.current() instanceof ShufaActivity);
        assertEquals("柳公权", header().get(0).author);
        assertEquals("和", header().get(1).hanzi);
    }

    @Test
    public void aFailedSearchOfOneCharacterShowsItsGlyphsOnRetry() {
        search("永");
        waitShows(phone, "柳公权");
        Ui.offline(() -> {
            phone.type("etContent", "和");
            phone.key("etContent", "search");
            waitShows(phone, "badNetworkRootView");
        });
        phone.tap("badNetworkRootView");
        Ui.waitWithClock(() -> !shows(phone, "柳公权"));
        assertTrue(shows(phone, "颜真卿"));
        RecyclerView grid = Ui.view(phone, "recyclerView");
        assertEquals("和", ((ShufaListBean.WordListBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0)).hanzi);
    }

    @Test
    public void aGlyphIsTracedSavedAndShared() {
        search("永");
        waitShows(phone, "颜真卿");
        phone.tap("颜真卿");
        CanvasView canvas = Ui.view(phone, "canvas");
        phone.draw("canvas");
        assertEquals(1, canvas.getAgainAllPathList().size());
        phone.tap("ivChange");
        assertEquals(View.GONE, ((View) Ui.view(phone, "flCanvas")).findViewById(R.id.ivWord).getVisibility());
        phone.tap("ivShangyige");
        waitToast("没有更多!");

        phone.tap("ivSave");
        Ui.waitWithClock(() -> toast() != null && toast().endsWith(".png"));
        File saved = new File(toast());
        assertTrue(saved.length() > 0);
        assertEquals("shu_pic", saved.getParentFile().getName());
        phone.tap("ivDelete");
        assertEquals(0, canvas.getAgainAllPathList().size());

        int shared = ShareAction.SHARED.size();
        phone.tap("ivShare");
        phone.tap("QQ");
        assertEquals(shared + 1, ShareAction.SHARED.size());
        String picture = (String) ((UMImage) ShareAction.SHARED.get(shared).getMedia()).getSource();
        assertTrue(new File(picture).length() > 0);
    }
}
