package com.nortaro.aie_teacher.main.category.tisheng.meishutuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuabanDetailsActivity;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuabanDetailsItemActivity;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuabanPersonListActivity;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuabanSearchListActivity;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuajiActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_image.ArtScreens;
import com.nortaro.module_art_image.ui.ImageDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Art gallery (名师画集, 博物馆藏, 书法字帖): categories in tabs, an album's pictures in the viewer, its introduction and
 * timeline, and the picture search with the keyboard's search key.
 */
@RunWith(NativeHostTestRunner.class)
public class ArtGalleryTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        admin = Host.freshAdmin();
        phone = new Device();
        Ui.openMain(phone);
    }

    @After
    public void end() {
        phone.close();
    }

    private String text(String name) {
        return ((TextView) phone.find(name)).getText().toString();
    }

    @Test
    public void museumTabAnAlbumsPicturesAndItsIntroduction() {
        Ui.tile(phone, "博物馆藏");
        assertTrue(phone.current() instanceof HuajiActivity);
        // the painters' and the museums' categories in one tab strip; the museum's tab shows its collections
        Ui.waitShows(phone, "齐白石");
        phone.tap("故宫博物院");
        Ui.waitShows(phone, "宋代书画");
        assertFalse(Ui.shows(phone, "齐白石"));
        phone.tap("中国画");
        Ui.waitShows(phone, "齐白石");

        // an album: its header, then its three pictures; the second opens in the viewer
        phone.tap("齐白石");
        assertTrue(phone.current() instanceof HuabanPersonListActivity);
        Ui.waitShows(phone, "ivAuthorPhoto#3");
        assertEquals("齐白石", text("tvTitle"));
        phone.tap("ivAuthorPhoto#2");
        assertTrue(phone.current() instanceof ImageDetailsActivity);
        assertEquals("2/3", text("tvIndex"));
        phone.back();

        // the header (cover and name) opens the introduction: the name in pinyin, the timeline of works
        phone.tap("ivThumb");
        assertTrue(phone.current() instanceof HuabanDetailsActivity);
        Ui.waitShows(phone, "齐白石时间简史");
        assertEquals("齐白石", text("tvName"));
        assertTrue(text("tvPinyin"), text("tvPinyin").matches("\\[qí·bái·shí]"));
        // the museum's gallery (sign 2) rates each work in stars instead of its subheading
        assertEquals(3, ((ViewGroup) phone.find("rvRatingBar")).getChildCount());
        assertFalse(Ui.shows(phone, "tvHistoryDes"));
        phone.tap("tvHistoryDetails");
        assertTrue(phone.current() instanceof HuabanDetailsItemActivity);
        assertEquals("墨虾图", text("tvTitle"));
        assertEquals("墨虾图，纸本水墨。", text("tvContent").trim());
    }

    @Test
    public void searchFindsTheCategorysPicturesByTitle() {
        Ui.tile(phone, "名师画集");
        Ui.waitShows(phone, "齐白石");
        phone.tap("etSousuo");
        assertTrue(phone.current() instanceof HuabanSearchListActivity);
        phone.type("etSearch", "虾");
        phone.key("etSearch", "search");
        // one picture of the category's albums: 墨虾
        Ui.waitShows(phone, "ivAuthorPhoto");
        assertFalse(Ui.shows(phone, "ivAuthorPhoto#2"));
        // a picture of another category is not found
        phone.type("etSearch", "多宝塔");
        phone.key("etSearch", "search");
        Ui.waitShows(phone, "暂无内容");
        assertFalse(Ui.shows(phone, "ivAuthorPhoto"));
    }

    @Test
    public void calligraphyShowsItsOnlyCategoryWithoutTabs() {
        Ui.tile(phone, "书法字帖");
        Ui.waitShows(phone, "颜真卿");
        assertFalse(Ui.shows(phone, "tabLayout"));
        assertFalse(Ui.shows(phone, "齐白石"));
    }

    @Test
    public void aFailedRequestOffersARetryAndARemovedAlbumSaysSo() {
        ArtScreens.offline(() -> {
            Ui.tile(phone, "名师画集");
            Ui.waitShows(phone, "badNetworkRootView");
        });
        phone.tap("badNetworkRootView");
        Ui.waitShows(phone, "齐白石");

        // the album is taken off the server while its list is open: its introduction says so
        phone.tap("齐白石");
        Ui.waitShows(phone, "ivThumb");
        admin.table("artPicAlbum").removeIf(a -> a.get("id").getAsString().equals("11"));
        phone.tap("ivThumb");
        assertEquals("画集不存在", phone.toast());
        Ui.waitShows(phone, "badNetworkRootView");
    }
}
