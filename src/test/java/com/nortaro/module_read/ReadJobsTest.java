package com.nortaro.module_read;

import static com.nortaro.module_english.Ui.idle;
import static com.nortaro.module_english.Ui.tap;
import static com.nortaro.module_english.Ui.text;
import static com.nortaro.module_english.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_english.Ui;
import com.nortaro.module_read.image.MyImageView3;
import com.nortaro.module_read.service.AudioPlayer;
import com.nortaro.module_read.ui.ReadBookActivity;
import com.nortaro.module_read.ui.ReadPageActivity2;
import com.nortaro.module_read.ui.ReadSearchActivity;
import com.selmelor.mybase.user.UserInfoBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** English picture books: books by class and by search, the units of a book, reading a page aloud. */
@RunWith(NativeHostTestRunner.class)
public class ReadJobsTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = Ui.start();
        UserInfoBean.DataBean user = new UserInfoBean.DataBean();
        user.userId = "1";
        UserInfoUtil.save(user);
        UserInfoUtil.saveCampusId("101");
        MMKV.defaultMMKV().clearAll();
        ShareAction.SHARED.clear();
        // a new process: no player and no listening screens left from an earlier test
        Class<?> holder = Class.forName(AudioPlayer.class.getName() + "$SingletonHolder");
        java.lang.reflect.Constructor<AudioPlayer> player = AudioPlayer.class.getDeclaredConstructor();
        player.setAccessible(true);
        java.lang.reflect.Field instance = holder.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, player.newInstance());
    }

    @After
    public void tearDown() {
        idle();
    }

    @Test
    public void booksByClassAndBySearch() {
        Activity read = Host.open("/module_read/ui/EnglishReadActivity");
        ViewPager pager = read.findViewById(R.id.viewPager);
        Host.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("一年级", pager.getAdapter().getPageTitle(0));
        Host.waitFor(() -> data(books(pager)) == 2);
        assertEquals("My Family", text(row(books(pager), 0), R.id.tv_title));

        pager.setCurrentItem(1, false);
        Host.waitFor(() -> data(books(pager)) == 1);
        assertEquals("At the Zoo", text(row(books(pager), 0), R.id.tv_title));

        // search by a part of the name; the term is kept in the history
        tap(read.findViewById(R.id.ivRight));
        Activity search = Host.next(read);
        assertTrue(search instanceof ReadSearchActivity);
        EditText box = search.findViewById(R.id.et_one);
        box.setText("zoo");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_list);
        Host.waitFor(() -> data(found) == 1);
        assertEquals("At the Zoo", text(row(found, 0), R.id.tv_title));
        assertEquals("zoo", MMKV.defaultMMKV().getString("read_histroy", ""));

        tap(row(found, 0).findViewById(R.id.card_one));
        Activity book = Host.next(search);
        assertEquals("21", book.getIntent().getStringExtra("bookId"));
    }

    @Test
    public void unitsOfABook() {
        Activity book = book("11", "My Family");
        RecyclerView units = book.findViewById(R.id.rv_list);
        Host.waitFor(() -> data(units) == 2);
        assertEquals("共2单元", text(book, R.id.tv_unit_num));
        assertEquals("Unit 1 Hello", text(row(units, 0), R.id.tv_one));
        assertEquals(View.VISIBLE, row(units, 0).findViewById(R.id.view_header).getVisibility());

        tap(row(units, 1));
        Activity page = Host.next(book);
        assertTrue(page instanceof ReadPageActivity2);
        assertEquals("112", page.getIntent().getStringExtra("unitId"));
        assertEquals("Unit 2 My Home", page.getIntent().getStringExtra("name"));
    }

    @Test
    public void readAPageHearASentenceRecordAndShare() {
        Activity page = Robolectric.buildActivity(ReadPageActivity2.class,
                new Intent().putExtra("unitId", "111").putExtra("name", "Unit 1 Hello")).setup().get();
        Host.waitFor(() -> "1/2".equals(text(page, R.id.tv_page)));

        // the page picture comes from the OSS storage; then the whole page is read out
        MyImageView3 image = pageImage(page);
        waitWithClock(() -> {
            draw(image);
            return image.isReady();
        });
        assertTrue(admin.objects.containsKey("oss.school-app.example/englishbook/page/1111.png"));
        Host.waitFor(() -> AudioPlayer.get().isPlaying());
        assertTrue(playing(), playing().contains("englishbook/audio/1111.mp3"));

        // point reading: tap the second sentence box, its part of the page audio is played
        tap(page.findViewById(R.id.tv_diandu));
        assertEquals(1, ReadPageActivity2.readType);
        draw(image);
        PointF box = image.sourceToViewCoord(440, 300);
        tapAt(image, box.x, box.y);
        Host.waitFor(() -> AudioPlayer.get().isPlaying() && player().getCurrentPosition() >= 2300);
        assertEquals(1, ((ReadPageActivity2) page).rectIndex);

        // record and score: the speech service stand-in has no engine, the code shows its error
        tap(page.findViewById(R.id.iv_record));
        waitToast("error:21001,speech service not available");

        // share the page through the share popup
        tap(page.findViewById(R.id.iv_more));
        tap(page, "分享");
        tap(page, "微信");
        assertEquals(1, ShareAction.SHARED.size());
        assertEquals("http://admin.example/admin-run/api/englishbookshare.html?pageId=1111&campusId=101&userId=1",
                ((UMWeb) ShareAction.SHARED.get(0).getMedia()).getUrl());
    }

    @Test
    public void aBookWithoutUnitsAndAnUnknownUnitShowTheCodesMessages() {
        // LoadSir's empty page (the third page of the frame around the list, after the list and the loading page)
        Activity book = book("12", "Colors");
        android.view.ViewGroup frame = (android.view.ViewGroup) book.findViewById(R.id.ll_container).getParent();
        Host.waitFor(() -> frame.getChildCount() == 3 && frame.getChildAt(2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frame.getChildAt(1).getVisibility());
        assertEquals("", text(book, R.id.tv_unit_num));

        Robolectric.buildActivity(ReadPageActivity2.class, new Intent().putExtra("unitId", "999").putExtra("name", "?")).setup();
        waitToast("单元不存在");
    }

    // ---- helpers ----

    private static Activity book(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadBookActivity.class)
                .putExtra("bookId", id).putExtra("name", name).putExtra("fenlei", "一年级").putExtra("src", "");
        return Robolectric.buildActivity(ReadBookActivity.class, intent).setup().get();
    }

    /** The book list of the class the pager shows. */
    private static RecyclerView books(ViewPager pager) {
        Ui.layout(pager.getRootView());
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? null : page.findViewById(R.id.rv_list);
    }

    /** The screen's draw pass over the page picture (it loads its tiles and places the picture when drawn). */
    private static void draw(View view) {
        if (view.getWidth() == 0) return;
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static MyImageView3 pageImage(Activity page) {
        ViewPager pager = page.findViewById(R.id.viewPager);
        Host.waitFor(() -> pager.getChildCount() > 0);
        return pager.getChildAt(0).findViewById(R.id.mview);
    }

    private static View row(RecyclerView list, int position) {
        Ui.layout(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int data(RecyclerView list) {
        return list == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The player of AudioPlayer and what it plays. */
    private static android.media.MediaPlayer player() {
        try {
            java.lang.reflect.Field field = AudioPlayer.class.getDeclaredField("mediaPlayer");
            field.setAccessible(true);
            return (android.media.MediaPlayer) field.get(AudioPlayer.get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String playing() {
        try {
            java.lang.reflect.Field field = org.robolectric.shadows.util.DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return (String) field.get(shadowOf(player()).getDataSource());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
    }
    /** Host.waitFor with the phone's clock running: FileDownloader hands its callbacks over with a short delay. */
    private static void waitWithClock(java.util.function.BooleanSupplier condition) {
        Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
