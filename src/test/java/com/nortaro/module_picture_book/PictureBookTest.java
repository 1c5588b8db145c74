package com.nortaro.module_picture_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.aie_teacher.main.category.jiaoxue.ui.JiaoxueLessonDetailsRollListActivity;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_picture_book.ui.HuibenDoneActivity;
import com.selmelor.mybase.manager.AudioListManager;
import com.selmelor.mybase.manager.AudioManager;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The picture book a lesson column names: its pages with their sounds, played page by page to its end. */
@RunWith(NativeHostTestRunner.class)
public class PictureBookTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        admin = Host.freshAdmin();
        phone = new Device();
        // each page's sound lasts a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void end() {
        phone.close();
        AudioManager.get().release();
        AudioListManager.get().release();
    }

    @Test
    public void bookOfALessonPlaysPageByPage() {
        Ui.loggedIn(admin);
        Ui.open(phone, Ui.lesson("111"));
        Host.waitFor(() -> phone.screen().contains("小熊找颜色"));
        phone.tap("小熊找颜色");
        assertTrue(phone.current() instanceof JiaoxueLessonDetailsRollListActivity);

        // the first page with its sound; the book turns pages by itself
        TextView page = phone.current().findViewById(R.id.tvPageBottomBook);
        Host.waitFor(() -> "1/2".contentEquals(page.getText()));
        assertTrue(phone.current().findViewById(R.id.ivAutoBook).isSelected());
        List<String> sounds = AudioListManager.get().getList();
        assertEquals(2, sounds.size());
        assertTrue(sounds.get(0), sounds.get(0).contains("book/31/1.mp3"));
        assertEquals("", sounds.get(1));

        // the sound played to its end turns to the next page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Ui.waitWithClock(() -> "2/2".contentEquals(page.getText()));
        assertEquals(1, AudioListManager.get().getPosition());

        // the last page has no sound: the book ends on its finished screen
        phone.settle();
        assertTrue(phone.current() instanceof HuibenDoneActivity);
    }
}
