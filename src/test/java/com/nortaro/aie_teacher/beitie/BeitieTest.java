package com.nortaro.aie_teacher.beitie;

import static com.selmelor.calligraphy.Ui.shows;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.waitShows;
import static com.selmelor.calligraphy.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.nortaro.aie_teacher.R;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Calligraphy steles from their tile (名帖碑帖): authors by dynasty with their works and profile, an author searched
 *  with the keyboard's key; a work searched the same way and its copybooks' pages turned. */
@RunWith(NativeHostTestRunner.class)
public class BeitieTest {

    private Device phone;

    @Before
    public void setUp() {
        Ui.start();
        phone = Ui.tile("名帖碑帖");
        waitShows(phone, "兰亭序");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void authorsByDynastyLeadToTheirWorksAndProfile() {
        phone.tap("全部");
        assertTrue(phone.current() instanceof AuthorListActivity);
        waitShows(phone, "王羲之");
        // an author without a profile is the underlined grey tag
        assertTrue((((TextView) phone.find("王献之")).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertFalse(shows(phone, "颜真卿"));
        phone.tap("唐");
        waitShows(phone, "颜真卿");
        assertFalse(shows(phone, "王羲之"));

        phone.tap("颜真卿");
        assertTrue(phone.current() instanceof ZuopingListActivity);
        waitShows(phone, "多宝塔碑");
        assertEquals("颜真卿", text(phone, "tv_top_title"));
        phone.tap("简介");
        assertTrue(phone.current() instanceof AuthorDetailActivity);
        // the profile page (a WebView has no size here: it is read off the view)
        WebView page = phone.current().findViewById(R.id.swipe_target);
        Host.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>颜真卿，唐代书法家。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        phone.back();
        phone.back();

        // an author searched with the keyboard's key; the words are kept for the next search
        phone.type("et_key", "王");
        phone.key("et_key", "search");
        waitShows(phone, "王羲之");
        assertTrue(shows(phone, "王献之"));
        assertEquals("王", SPUtils.getInstance("share2019").getString("key_zitie"));
    }

    @Test
    public void aSearchedWorkShowsItsCopybooksPageByPage() {
        phone.tap("搜索碑帖");
        phone.type("et_key", "兰亭");
        phone.key("et_key", "search");
        waitShows(phone, "王羲之");
        assertFalse(shows(phone, "多宝塔碑"));
        assertEquals("兰亭", SPUtils.getInstance("share2019").getString("key_zitie"));

        phone.tap("兰亭序");
        assertTrue(phone.current() instanceof ZitieListActivity);
        waitShows(phone, "兰亭序 神龙本");
        phone.tap("兰亭序 神龙本");
        waitShows(phone, "1/2");
        phone.swipe("left", null);
        assertEquals("2/2", text(phone, "tvIndex"));
        phone.back();
        // a copybook without pages says so
        phone.tap("兰亭序 定武本");
        waitToast("这本字帖还没有图片");
    }
}
