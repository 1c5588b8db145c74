package com.nortaro.aie_teacher.main.category.tisheng.meishutuku;

import static com.nortaro.module_art_image.ArtScreens.offline;
import static com.nortaro.module_art_image.ArtScreens.routed;
import static com.nortaro.module_art_image.ArtScreens.row;
import static com.nortaro.module_art_image.ArtScreens.tap;
import static com.nortaro.module_art_image.ArtScreens.tapRow;
import static com.nortaro.module_art_image.ArtScreens.text;
import static com.nortaro.module_art_image.ArtScreens.toast;
import static com.nortaro.module_art_image.ArtScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuabanDetailsActivity;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuabanDetailsItemActivity;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuabanPersonListActivity;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuajiActivity;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_image.ArtScreens;
import com.nortaro.module_art_image.ui.ImageDetailsActivity;
import com.selmelor.mybase.util.TokenUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Art gallery: painters' albums and museum collections, an album's pictures in the viewer, its introduction and
 * timeline, and the picture search. The gallery's route is in the app's route table, which is still kept out of the
 * build, so it is started with the intent that route builds (TishengIntentUtil: mszq:mshj sign 1, bwgc 2, sfzt 3).
 */
@RunWith(NativeHostTestRunner.class)
public class ArtGalleryTest {

    @Before
    public void setUp() throws Exception {
        ArtScreens.freshEventBus();
        Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
    }

    private static Activity gallery(String sign) {
        SPUtils.getInstance().put("projiect_tuku", sign);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuajiActivity.class).putExtra("sign", sign);
        return Robolectric.buildActivity(HuajiActivity.class, intent).setup().get();
    }

    @Test
    public void anAlbumsPicturesOpenInTheViewer() {
        Activity gallery = gallery("1");
        // the painters' and the museums' categories in one tab strip
        Host.waitFor(() -> withText(gallery, "齐白石") != null);
        SlidingTabLayout tabs = gallery.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("故宫博物院", tabs.getTitleView(1).getText().toString());
        tapRow(gallery, "齐白石");
        Activity album = Host.next(gallery);
        assertTrue(album instanceof HuabanPersonListActivity);
        RecyclerView pictures = album.findViewById(R.id.recyclerView);
        // the album's header, then its three pictures
        Host.waitFor(() -> pictures.getAdapter().getItemCount() == 4);
        assertEquals("齐白石", text(album, R.id.tvTitle));
        tap(row(pictures, 2).findViewById(R.id.ivAuthorPhoto));
        Activity viewer = routed();
        assertTrue(viewer instanceof ImageDetailsActivity);
        assertEquals("2/3", ((TextView) viewer.findViewById(com.nortaro.module_art_image.R.id.tvIndex)).getText().toString());
    }

    @Test
    public void theIntroductionShowsPinyinAndTheTimelineOfWorks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuabanPersonListActivity.class)
                .putExtra("id", "11").putExtra("title", "齐白石").putExtra("icon", "art/album/11.png");
        SPUtils.getInstance().put("projiect_tuku", "1");
        Activity album = Robolectric.buildActivity(HuabanPersonListActivity.class, intent).setup().get();
        RecyclerView pictures = album.findViewById(R.id.recyclerView);
        Host.waitFor(() -> pictures.getAdapter().getItemCount() == 4);
        // the header (cover and name) opens the introduction
        tap((View) row(pictures, 0).findViewById(R.id.ivThumb).getParent());
        Activity intro = Host.next(album);
        assertTrue(intro instanceof HuabanDetailsActivity);
        Host.waitFor(() -> "齐白石".equals(text(intro, R.id.tvName)));
        assertTrue(text(intro, R.id.tvPinyin), text(intro, R.id.tvPinyin).matches("\\[qí·bái·shí]"));
        assertEquals("齐白石时间简史", text(intro, R.id.tvHistory));
        RecyclerView works = intro.findViewById(R.id.recyclerView);
        assertEquals(2, works.getAdapter().getItemCount());
        // sign 1 shows each work's subheading
        assertEquals("水墨虾六只", ((TextView) row(works, 0).findViewById(R.id.tvHistoryDes)).getText().toString());
        tap(row(works, 0).findViewById(R.id.tvHistoryDetails));
        Activity work = Host.next(intro);
        assertTrue(work instanceof HuabanDetailsItemActivity);
        assertEquals("墨虾图", text(work, R.id.tvTitle));
        assertEquals("墨虾图，纸本水墨。", text(work, R.id.tvContent).trim());
    }

    @Test
    public void searchFindsTheCategorysPicturesByTitle() {
        Activity gallery = gallery("1");
        Host.waitFor(() -> withText(gallery, "齐白石") != null);
        tap(gallery, R.id.etSousuo);
        Activity search = Host.next(gallery);
        EditText field = search.findViewById(R.id.etSearch);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        field.setText("虾");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitFor(() -> found.getAdapter().getItemCount() == 1);
        // a picture of another category is not found
        field.setText("多宝塔");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitFor(() -> found.getAdapter().getItemCount() == 0);
        Host.waitFor(() -> withText(search, "暂无内容") != null);
    }

    @Test
    public void calligraphyShowsItsOnlyCategoryWithoutTabs() {
        Activity gallery = gallery("3");
        Host.waitFor(() -> withText(gallery, "颜真卿") != null);
        assertEquals(View.GONE, gallery.findViewById(R.id.tabLayout).getVisibility());
        assertNull(withText(gallery, "齐白石"));
    }

    @Test
    public void aFailedRequestOffersARetryAndAnUnknownAlbumSaysSo() {
        Activity[] gallery = new Activity[1];
        offline(() -> {
            gallery[0] = gallery("2");
            Host.waitFor(() -> gallery[0].findViewById(R.id.badNetworkRootView) != null
                    && gallery[0].findViewById(R.id.badNetworkRootView).isShown());
        });
        tap(gallery[0], R.id.badNetworkRootView);
        Host.waitFor(() -> withText(gallery[0], "齐白石") != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuabanDetailsActivity.class).putExtra("id", "999");
        Activity intro = Robolectric.buildActivity(HuabanDetailsActivity.class, intent).setup().get();
        Host.waitFor(() -> "画集不存在".equals(toast()));
        Host.waitFor(() -> intro.findViewById(R.id.badNetworkRootView) != null);
    }
}
