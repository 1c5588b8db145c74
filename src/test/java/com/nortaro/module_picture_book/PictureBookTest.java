package com.nortaro.module_picture_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueLessonDetailsRollListActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_picture_book.ui.BookImageFragment;
import com.nortaro.module_picture_book.ui.HuibenDoneActivity;
import com.selmelor.mybase.manager.AudioListManager;
import com.selmelor.mybase.manager.AudioManager;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The picture book a lesson column names: its pages with their sounds, played page by page to its end. */
@RunWith(NativeHostTestRunner.class)
public class PictureBookTest {

    private Device phone;

    @Before
    public void start() {
        Host.freshAdmin();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
        AudioManager.get().release();
        AudioListManager.get().release();
    }

    @Test
    public void bookOfALessonTurnsEveryPageToItsEnd() {
        Ui.openMain(phone);
        Ui.lesson(phone, "第一课 认识颜色");
        phone.tap("小熊找颜色");
        assertTrue(phone.current() instanceof JiaoxueLessonDetailsRollListActivity);

        // the first page with its sound (a second long); the book turns pages by itself
        TextView page = phone.current().findViewById(R.id.tvPageBottomBook);
        Ui.waitWithClock(() -> page.getText().toString().endsWith("/3"));
        assertTrue(phone.current().findViewById(R.id.ivAutoBook).isSelected());
        List<String> sounds = AudioListManager.get().getList();
        assertTrue(sounds.get(0), sounds.get(0).contains("book/31/1.mp3"));
        assertEquals("", sounds.get(1));

        // the second page has no sound: it stays ten seconds, then the book goes on
        Ui.waitWithClock(() -> "2/3".contentEquals(page.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("2/3", page.getText().toString());
        Ui.waitWithClock(() -> "3/3".contentEquals(page.getText()));

        // the last page's sound ends the book on its finished screen
        for (int i = 0; i < 5 && !(phone.current() instanceof HuibenDoneActivity); i++) phone.settle();
        assertTrue(phone.current() instanceof HuibenDoneActivity);
    }

    @Test
    public void aPageWithoutAnHdPictureOpensInHdMode() {
        MMKV.defaultMMKV().encode("hd", 1);
        try {
            ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
            BookImageFragment page = new BookImageFragment(0, "[{\"imageUrl\":\"book/31/1.png\"}]");
            screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            assertNotNull(page.getView());

            // the screen made again by the system (turned, or its process ended): the page comes back
            screen.recreate();
            BookImageFragment again = (BookImageFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
            assertNotNull(again.getView());
            assertEquals(0, again.getPosition());
        } finally {
            MMKV.defaultMMKV().encode("hd", 0);
        }
    }
}
