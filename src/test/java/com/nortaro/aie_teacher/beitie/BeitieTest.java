package com.nortaro.aie_teacher.beitie;

import static com.nortaro.module_art_image.ArtScreens.routed;
import static com.nortaro.module_art_image.ArtScreens.tap;
import static com.nortaro.module_art_image.ArtScreens.tapRow;
import static com.nortaro.module_art_image.ArtScreens.text;
import static com.nortaro.module_art_image.ArtScreens.toast;
import static com.nortaro.module_art_image.ArtScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.nortaro.aie_teacher.R;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_image.ArtScreens;
import com.selmelor.mybase.util.TokenUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Calligraphy steles: the home's columns, a work's copybooks in the viewer, authors by dynasty with their works and
 * profile, and the search with its history. The route /beitie/ShuFaZiTieActivity is in the app's route table, still
 * kept out of the build, so the home is started with the intent that route builds (TishengIntentUtil sfzq:msbt).
 */
@RunWith(NativeHostTestRunner.class)
public class BeitieTest {

    private Activity home;

    @Before
    public void setUp() throws Exception {
        ArtScreens.freshEventBus();
        Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
        home = Robolectric.buildActivity(ShuFaZiTieActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShuFaZiTieActivity.class)).setup().get();
        Host.waitFor(() -> withText(home, "兰亭序") != null);
    }

    @Test
    public void aWorksCopybooksOpenPageByPage() {
        assertNotNull(withText(home, "名家名帖"));
        assertNotNull(withText(home, "多宝塔碑"));
        tapRow(home, "兰亭序");
        Activity copybooks = Host.next(home);
        assertTrue(copybooks instanceof ZitieListActivity);
        Host.waitFor(() -> withText(copybooks, "兰亭序 神龙本") != null);
        assertNotNull(withText(copybooks, "兰亭序"));
        tapRow(copybooks, "兰亭序 神龙本");
        Activity viewer = routed();
        assertEquals("1/2", ((TextView) viewer.findViewById(com.nortaro.module_art_image.R.id.tvIndex)).getText().toString());
        // a copybook without pages says so
        tapRow(copybooks, "兰亭序 定武本");
        Host.waitFor(() -> "这本字帖还没有图片".equals(toast()));
    }

    @Test
    public void authorsByDynastyLeadToTheirWorksAndProfile() {
        tap(home, R.id.tv_all);
        Activity authors = Host.next(home);
        Host.waitFor(() -> withText(authors, "王羲之") != null && withText(authors, "宋") != null);
        // an author without a profile is the underlined grey tag
        TextView plain = (TextView) withText(authors, "王献之");
        assertTrue((plain.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertNull(withText(authors, "颜真卿"));
        tapRow(authors, "唐");
        Host.waitFor(() -> withText(authors, "颜真卿") != null);
        assertNull(withText(authors, "王羲之"));

        tap(withText(authors, "颜真卿"));
        Activity works = Host.next(authors);
        Host.waitFor(() -> withText(works, "多宝塔碑") != null);
        assertEquals("颜真卿", text(works, R.id.tv_top_title));
        tap(works, R.id.tv_top_right);
        Activity profile = Host.next(works);
        assertTrue(profile instanceof AuthorDetailActivity);
        WebView page = profile.findViewById(R.id.swipe_target);
        Host.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>颜真卿，唐代书法家。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void searchFindsWorksAndKeepsTheWords() {
        tap(home, R.id.tv_key);
        Activity search = Host.next(home);
        EditText field = search.findViewById(R.id.et_key);
        field.setText("兰亭");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_list);
        Host.waitFor(() -> found.getAdapter().getItemCount() == 1 && withText(search, "兰亭序") != null);
        assertEquals("兰亭", SPUtils.getInstance("share2019").getString("key_zitie"));

        // the authors' search shows the same history; a search there is kept first
        tap(home, R.id.tv_all);
        Activity authors = Host.next(home);
        EditText authorField = authors.findViewById(R.id.et_key);
        authorField.requestFocus();
        ListView history = authors.findViewById(R.id.lv_key);
        assertEquals(1, history.getAdapter().getCount());
        authorField.setText("王");
        authorField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitFor(() -> withText(authors, "王献之") != null);
        assertEquals("王#兰亭", SPUtils.getInstance("share2019").getString("key_zitie"));
        // deleting an entry forgets it
        authorField.requestFocus();
        tap(history.getAdapter().getView(0, null, history).findViewById(R.id.ivDel));
        assertEquals("兰亭", SPUtils.getInstance("share2019").getString("key_zitie"));
    }
}
