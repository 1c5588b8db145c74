package com.nortaro.aie_teacher.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.draw.ui.DrawEntrance2Activity;
import com.nortaro.aie_teacher.draw.ui.EnglishDrawActivity;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.features.editor.EditSurface;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.util.TokenUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** English drawing: the guide, the type tabs and the picture-book classes, each page into the colouring editor. */
@RunWith(NativeHostTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnglishDrawJobsTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        Host.freshAdmin();
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        TokenUtil.saveToken("seed-token-1");
        // a phone creates the download library's provider from the merged manifest at start
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.nortaro.aie_teacher.com.liulishuo.okdownload");
    }

    private static Activity next(Activity from) {
        Host.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Host.next(from);
    }

    private static void tapRow(RecyclerView list, int i) {
        Host.waitFor(() -> list.getChildCount() > i);
        list.getChildAt(i).performClick();
    }

    /** The grid of the tab at that position, once the pager has made it. */
    private static RecyclerView tab(EnglishDrawActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(position);
        Host.waitFor(() -> ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView() != null);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView().findViewById(R.id.rv_list);
    }

    private static void pageLoaded(EditActivity editor) {
        EditSurface surface = editor.findViewById(R.id.editor);
        boolean[] shown = new boolean[1];
        Host.waitFor(() -> {
            surface.getBitmap(b -> shown[0] = true);
            return shown[0];
        });
    }

    @Test
    public void pagesOfATypeAndOfAPictureBookOpenInTheEditor() {
        EnglishDrawActivity draw = Robolectric.buildActivity(EnglishDrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnglishDrawActivity.class)).setup().get();
        // the guide lies over the tabs until closed
        assertEquals(View.VISIBLE, draw.findViewById(R.id.llGuide).getVisibility());
        draw.findViewById(R.id.ivClose).performClick();
        assertEquals(View.GONE, draw.findViewById(R.id.llGuide).getVisibility());
        ViewPager pager = draw.findViewById(R.id.view_pager);
        Host.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("动物 Animals", pager.getAdapter().getPageTitle(0));
        assertEquals("绘本", pager.getAdapter().getPageTitle(2));

        // a page of the first type: its svg becomes project 501 in the editor
        tapRow(tab(draw, 0), 0);
        EditActivity editor = (EditActivity) next(draw);
        assertEquals("501", editor.getIntent().getStringExtra("project_id"));
        pageLoaded(editor);
        File page = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "projects/501/page.svg");
        assertTrue(page.length() > 0);

        // the picture-book tab lists the classes; a class lists its pages
        tapRow(tab(draw, 2), 0);
        DrawEntrance2Activity book = (DrawEntrance2Activity) next(draw);
        assertEquals(9, book.getIntent().getIntExtra("id", 0));
        tapRow(book.findViewById(R.id.rv_list), 0);
        EditActivity bookPage = (EditActivity) next(book);
        assertTrue(bookPage.getIntent().getStringExtra("project_id").startsWith("601"));
        pageLoaded(bookPage);
    }
}
