/*
 * Runs the poster screens of the marketing module against a fresh admin server that also holds the
 * stored picture objects. The share SDK's ShareAction records each share in a static list, which
 * is cleared before every test. Loads happen asynchronously, so most steps wait with until() on a
 * view or a toast instead of asserting at once. The tests cover the library tabs, generating and
 * saving a poster, the search history kept in the local database, the poster history with the
 * people it brought in, a retry after the server stops, and the web maker, whose page hands back
 * its picture through a JavaScript bridge.
 */
package com.telratia.moudle_yingxiao;

import static com.telratia.moudle_yingxiao.Phone.shows;
import static com.telratia.moudle_yingxiao.Phone.text;
import static com.telratia.moudle_yingxiao.Phone.toast;
import static com.telratia.moudle_yingxiao.Phone.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.just.agentweb.MiddlewareWebClientBase;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.greendao.PosterSqlUtils;
import com.telratia.moudle_yingxiao.ui.PosterEditActivity;
import com.telratia.moudle_yingxiao.ui.PosterLibActivity;
import com.telratia.moudle_yingxiao.ui.PosterWebActivity;
import com.telratia.moudle_yingxiao.util.JsJavaBridge;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Posters on the phone: the library by label, generating, saving and sharing one, search with history, the history. */
@RunWith(NativeHostTestRunner.class)
public class PosterTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        // SHARED is static, so without clearing it a share from an earlier test would sit at index
        // 0.
        ShareAction.SHARED.clear();
    }

    @After
    public void tearDown() {
        // JUnit creates a new instance for each test, so phone stays null until the test opens the
        // app; the check skips close when a test fails before that.
        if (phone != null) phone.close();
    }

    @Test
    public void libraryShowsTheTemplatesOfTheTabTapped() {
        phone = Phone.open("营销海报");
        // Waits for the first tab's templates; the tapped tab's templates then replace them.
        until(phone, () -> shows(phone, "春季班招生") && shows(phone, "暑期书法班"));
        assertEquals("营销海报", text(phone, "tvTitle"));
        phone.tap("节日祝福");
        until(phone, () -> shows(phone, "中秋快乐"));
        assertFalse(shows(phone, "春季班招生"));
    }

    @Test
    public void posterGeneratedOnceItsPictureLoadsThenSavedSharedAndInTheHistory() throws Exception {
        phone = Phone.open("营销海报");
        phone.tap("春季班招生");
        assertTrue(phone.current() instanceof PosterEditActivity);
        // Waits until the template picture is in ivPoster, since generating depends on it, as
        // generateWaitsForThePosterPicture shows.
        until(phone, () -> ((ImageView) phone.find("ivPoster")).getDrawable() != null);

        // the contact fields on the poster's foot, filled from the user and the campus, in the template's colour
        phone.swipe("up", "scrollView");
        // The contact fields are prefilled from the logged-in user and the campus, and their text
        // takes the template's colour.
        assertEquals("王老师", text(phone, "etContactName"));
        assertEquals("13800000001 人民路1号", text(phone, "etContactPhone") + " " + text(phone, "etContactAddress"));
        assertEquals(Color.parseColor("#E02020"), ((EditText) phone.find("etContactName")).getCurrentTextColor());
        phone.type("etContactName", "李老师");
        phone.tap("生成海报");
        assertEquals("操作成功", toast());
        // Generating adds a posterHistory row carrying the edited name; its fields are joined into
        // one string so a single assertion checks them all.
        JsonObject saved = last(admin.table("posterHistory"));
        assertEquals("春季班招生 1 101 李老师 13800000001 1", saved.get("title").getAsString() + " " + saved.get("label").getAsString()
                + " " + saved.get("deptId").getAsString() + " " + saved.get("name").getAsString() + " "
                + saved.get("phone").getAsString() + " " + saved.get("createBy").getAsString());
        // The object key is the picture host plus the row's photourl, so this checks that the
        // picture itself reached storage.
        assertNotNull(admin.objects.get("oss.school-app.example/" + saved.get("photourl").getAsString()));

        // share the saved picture to QQ (through the share SDK), download it, copy its caption
        phone.tap("分享海报");
        phone.tap("ll_qq");
        // The first recorded share is the QQ one, and it carries an image.
        assertEquals(SHARE_MEDIA.QQ, ShareAction.SHARED.get(0).getPlatform());
        assertTrue(ShareAction.SHARED.get(0).getMedia() instanceof UMImage);
        phone.tap("下载海报");
        assertEquals("下载成功", toast());
        phone.tap("配文");
        phone.tap("tvCopy");
        // The caption goes to the system clipboard; trim() drops any surrounding whitespace before
        // the comparison.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("春季班火热招生中", clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());

        // the saved poster heads the history
        phone.back();
        phone.back();
        phone.tap("ivRight");
        until(phone, () -> shows(phone, "秋季美术班"));
        // text() reads the first tvName on screen, so the new poster must head the list above the
        // seeded one.
        assertEquals("春季班招生", text(phone, "tvName"));
    }

    @Test
    public void searchedWithTheKeyboardAndKeptInTheHistory() {
        phone = Phone.open("营销海报");
        until(phone, () -> shows(phone, "ivLeft"));
        phone.tap("ivLeft");
        phone.type("etSearch", "招生");
        phone.key("etSearch", "search");
        until(phone, () -> shows(phone, "春季班招生"));
        assertFalse(shows(phone, "暑期书法班"));
        // The search term is written to the local database; selectAllContacts(1) reads it back,
        // with this search as the first entry.
        assertEquals("招生", PosterSqlUtils.getInstance().selectAllContacts(1).get(0).getHisName());

        // back on the history: the search is kept as a tag that searches again
        phone.back();
        // The saved term appears as a tag, and tapping it runs the search again.
        assertEquals("招生", text(phone, "tvFlexItem"));
        phone.tap("tvFlexItem");
        until(phone, () -> shows(phone, "春季班招生"));
    }

    @Test
    public void historyShowsAPosterAndThePeopleItBroughtIn() {
        phone = Phone.open("营销海报");
        phone.tap("ivRight");
        assertEquals("历史海报", text(phone, "tvTitle"));
        phone.tap("秋季美术班");
        until(phone, () -> ((ImageView) phone.find("ivPoster")).getDrawable() != null);
        // A poster opened from the history is view-only, with no generate button and no contact
        // fields.
        assertFalse(shows(phone, "生成海报"));
        assertFalse(shows(phone, "etContactName"));

        phone.back();
        phone.tap("查看关联学员");
        until(phone, () -> shows(phone, "联系人：李妈妈"));
        // tvAllNum counts the linked people: two in total, one pending and one handled.
        assertEquals("共2条", text(phone, "tvAllNum"));
        assertTrue(shows(phone, "电话：13900000001") && shows(phone, "待处理") && shows(phone, "已处理"));
    }

    @Test
    public void generateWaitsForThePosterPicture() {
        // no picture at the template's address: nothing can be captured or sent
        admin.objects.remove("oss.school-app.example/poster/32.png");
        phone = Phone.open("营销海报");
        phone.tap("暑期书法班");
        // Counted after the template opens, so the assertion below proves that generating added no
        // row.
        int before = admin.table("posterHistory").size();
        phone.tap("生成海报");
        // Without the picture, generating only shows the loading toast and the screen stays open.
        assertEquals("加载中...", toast());
        assertTrue(shows(phone, "生成海报"));
        assertEquals(before, admin.table("posterHistory").size());
    }

    @Test
    public void searchWithoutResultsStaysOnTheHistory() {
        phone = Phone.open("营销海报");
        until(phone, () -> shows(phone, "ivLeft"));
        phone.tap("ivLeft");
        phone.type("etSearch", "没有的海报");
        phone.key("etSearch", "search");
        // A search that finds nothing shows the toast and keeps the history view, with no results
        // list.
        until(phone, () -> "没有搜索到内容".equals(toast()));
        assertTrue(shows(phone, "历史记录"));
        assertFalse(shows(phone, "recyclerViewAll"));
    }

    @Test
    public void unreachableServerOffersRetry() throws Exception {
        phone = Phone.affairs();
        // Stopping the server before the tile is tapped makes the library's first load fail into
        // the bad-network view.
        admin.stop();
        try {
            phone.tap("营销海报");
            until(phone, () -> shows(phone, "badNetworkRootView"));
        } finally {
            // The restart sits in finally, and start()'s result is passed to useAsProxy, so the
            // retry below can reach the server even if the wait above fails.
            admin.useAsProxy(admin.start());
        }
        // Tapping the bad-network view retries the load, which now reaches the templates.
        phone.tap("badNetworkRootView");
        until(phone, () -> shows(phone, "春季班招生"));
        assertFalse(shows(phone, "badNetworkRootView"));
    }

    /** The H5 maker has no entry on the screens: it is started as its caller would, and the page hands over its picture. */
    @Test
    public void h5MakerLoadsThePageAndSharesItsPicture() throws Exception {
        phone = Phone.open("营销海报");
        // Starts the web maker from the current activity with an empty first argument and template
        // id 31; settle() lets the new activity come up.
        PosterWebActivity.action(phone.current(), "", "31");
        phone.settle();
        assertTrue(phone.current() instanceof PosterWebActivity);
        WebView page = find(phone.find("flWeb"), WebView.class);
        // The page URL carries the saved token, the template id, the campus id and the user id as
        // query parameters.
        assertEquals("https://h5.example/haibaoku/index.html?token=seed-token-1&id=31&campus=101&userId=1",
                shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient() instanceof MiddlewareWebClientBase);
        JsJavaBridge bridge = (JsJavaBridge) shadowOf(page).getJavascriptInterface("$App");

        // the page hands over the finished picture: it is shown, saved, and can be shared
        bridge.getFileUrl("poster/31.png,0.75");
        until(phone, () -> "已保存".equals(toast()));
        phone.tap("iv_weixin");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).getPlatform());
        // Cancel hides the ll_show share panel.
        phone.tap("tvCancel");
        assertFalse(shows(phone, "ll_show"));

        // leaving asks first
        phone.back();
        // button1 is the confirm button of an Android alert dialog; confirming closes the maker
        // and returns to the library.
        phone.tap("button1");
        assertTrue(phone.current() instanceof PosterLibActivity);
    }

    // ---- helpers ----

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search: returns root when it matches, otherwise the first match among the
        // children in order, or null when none matches; here it finds the WebView inside flWeb.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject last(List<JsonObject> rows) {
        // The last row in table order, taken as the newest; it throws on an empty list.
        return rows.get(rows.size() - 1);
    }
}
