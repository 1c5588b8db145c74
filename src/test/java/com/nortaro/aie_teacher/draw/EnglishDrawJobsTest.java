/*
 * Checks the English drawing screens on a Device host. The list screen has a guide, type tabs and
 * a picture-book tab, and tapping a page opens EditActivity with a project id and the page's svg
 * saved under the app's external files. One test builds EnglishDrawActivity directly and holds its
 * io work until the activity is destroyed, then checks that the late answer shows no toast.
 * pageLoaded waits for the editor surface to hand back a bitmap, so file checks run only after the
 * page has been drawn. GraphicsMode NATIVE makes Robolectric draw bitmaps with native graphics
 * rather than stubs.
 */
package com.nortaro.aie_teacher.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.draw.ui.DrawEntrance2Activity;
import com.nortaro.aie_teacher.draw.ui.EnglishDrawActivity;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.features.editor.EditSurface;
import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** English drawing: the guide, the type tabs and the picture-book classes, each page into the colouring editor. */
@RunWith(NativeHostTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnglishDrawJobsTest {

    private Device phone;

    @Before
    public void start() {
        // Resets the admin server's data; the returned server is not kept.
        Host.freshAdmin();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
    }

    /** The editor once its page is shown. */
    private void pageLoaded() {
        // The editor surface is the view with id editor on whichever activity is current.
        EditSurface surface = phone.current().findViewById(R.id.editor);
        boolean[] shown = new boolean[1];
        // getBitmap answers through a callback, so the callback sets the flag and the polled
        // condition turns true once any bitmap has come back; the one-element array lets the
        // lambda write the flag.
        Host.waitFor(() -> {
            surface.getBitmap(b -> shown[0] = true);
            return shown[0];
        });
    }

    @Test
    public void typesThatArriveAfterTheScreenClosedChangeNothing() throws Exception {
        // the types are still on their way when the user leaves the screen
        CountDownLatch left = new CountDownLatch(1);
        CountDownLatch answered = new CountDownLatch(1);
        // Each io task is wrapped so it first blocks on left, which holds the request until the
        // activity is gone; answered counts down after the task has run so the test can wait for
        // it.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> io.scheduleDirect(() -> {
            try {
                left.await();
            } catch (InterruptedException ignored) {
            }
            task.run();
            answered.countDown();
        })));
        ActivityController<EnglishDrawActivity> draw;
        try {
            draw = Robolectric.buildActivity(EnglishDrawActivity.class).setup();
        } finally {
            // Resetting the handler right after setup means only schedulers taken while the
            // activity was built are delayed, and later code gets the normal io scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // The whole teardown runs before the latch is released, so the types arrive after
        // onDestroy.
        draw.pause().stop().destroy();
        left.countDown();
        // Waits up to 30 s for the held task to finish, then idle runs whatever it posted to the
        // main looper.
        assertTrue(answered.await(30, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        // No toast means the late answer was dropped rather than reported.
        assertNull(phone.toast());
    }

    @Test
    public void pagesOfATypeAndOfAPictureBookOpenInTheEditor() {
        Ui.openMain(phone);
        Ui.tile(phone, "英语绘画");
        assertTrue(phone.current() instanceof EnglishDrawActivity);
        // the guide lies over the tabs until closed
        Ui.waitShows(phone, "先选择颜色再点击画面上色");
        // The tabs are checked only after the guide has been closed.
        phone.tap("ivClose");
        assertFalse(Ui.shows(phone, "llGuide"));
        assertTrue(Ui.shows(phone, "动物 Animals") && Ui.shows(phone, "绘本"));

        // a page of the first type: its svg becomes project 501 in the editor
        Ui.waitShows(phone, "iv_item");
        phone.tap("iv_item");
        assertTrue(phone.current() instanceof EditActivity);
        // The editor gets its project through the project_id extra, which is a string.
        assertEquals("501", phone.current().getIntent().getStringExtra("project_id"));
        pageLoaded();
        // The svg is saved at projects/<id>/page.svg under the app's external files dir, and a
        // non-empty file shows it was written.
        File page = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "projects/501/page.svg");
        assertTrue(page.length() > 0);
        // Finishing asks for confirmation, and 确定 returns to the list.
        phone.tap("image_finish");
        phone.tap("确定");

        // the picture-book tab lists the classes; a class lists its pages
        assertTrue(phone.current() instanceof EnglishDrawActivity);
        phone.tap("绘本");
        phone.tap("iv_item");
        assertTrue(phone.current() instanceof DrawEntrance2Activity);
        // The class id travels as an int extra with 0 as the default when it is missing, so 9
        // shows the tapped class's id was passed.
        assertEquals(9, phone.current().getIntent().getIntExtra("id", 0));
        Ui.waitShows(phone, "iv_item");
        phone.tap("iv_item");
        assertTrue(phone.current() instanceof EditActivity);
        // Picture-book page ids are checked by their 601 prefix only.
        assertTrue(phone.current().getIntent().getStringExtra("project_id").startsWith("601"));
        pageLoaded();
    }
}
