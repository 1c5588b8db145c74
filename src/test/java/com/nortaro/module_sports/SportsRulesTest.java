/*
 * Checks the refusals the sports screens make: an unreachable server, a missing age or missing
 * scores, missing or empty photos, no child's name at publish, no template chosen, and a deleted
 * photo. Screens are built directly with Robolectric from the extras the entrance would pass,
 * against a fresh admin server. Results are read from toasts, the pager index, whether a screen is
 * finishing, and the admin tables.
 */
package com.nortaro.module_sports;

import static com.nortaro.module_sports.Screens.enter;
import static com.nortaro.module_sports.Screens.page;
import static com.nortaro.module_sports.Screens.pick;
import static com.nortaro.module_sports.Screens.pickPhoto;
import static com.nortaro.module_sports.Screens.rowIn;
import static com.nortaro.module_sports.Screens.tap;
import static com.nortaro.module_sports.Screens.toast;
import static com.nortaro.module_sports.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonParser;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_sports.frag.SportTestTinengFirstFragment;
import com.nortaro.module_sports.frag.SportTestTinengSecondFragment;
import com.nortaro.module_sports.frag.SportTestTitaiSecondFragment;
import com.nortaro.module_sports.ui.SportTestActivity;
import com.nortaro.module_sports.ui.SportTestPreviewActivity;
import com.nortaro.module_sports.ui.SportTestTemplateActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the assessment jobs rest on: what must be filled in, and what the screens do when the server says no. */
@RunWith(NativeHostTestRunner.class)
public class SportsRulesTest {

    private AdminServer admin;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Screens.freshEventBus();
        admin = Host.freshAdmin();
        TokenUtil.saveToken("token-sports");
        UserInfoUtil.saveCampusId("100");
    }

    /** The test screen as the entrance opens it for a level. */
    private SportTestActivity testScreen(String typeId, String levelId, String typeSign) {
        // In these tests typeSign 1 goes with the fitness steps and 2 with the posture steps.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportTestActivity.class)
                .putExtra("id", "").putExtra("typeId", typeId).putExtra("levelId", levelId).putExtra("typeSign", typeSign);
        return Robolectric.buildActivity(SportTestActivity.class, intent).setup().get();
    }

    private static int step(SportTestActivity test) {
        return ((ViewPager2) test.findViewById(R.id.viewPager2)).getCurrentItem();
    }

    @Test
    public void entranceOffersRetryWhenTheServerCannotBeReached() throws Exception {
        // Kept so that the finally block can restore it for the tests that follow.
        String port = System.getProperty("http.proxyPort");
        ((OkHttpClient) com.selmelor.mybase.net.RetrofitClient.getRetrofit().callFactory()).connectionPool().evictAll();
        // The port is bound and then closed at once, so nothing listens on it; the pool was
        // emptied first so that no earlier connection is reused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        Activity entrance;
        try {
            entrance = Host.open(SportsJobsTest.ENTRANCE);
            // The bad-network view appearing shows the failure reached the screen.
            Host.waitFor(() -> entrance.findViewById(R.id.badNetworkRootView) != null);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        assertEquals(entrance.getString(R.string.bad_network), toast());
        // Confirm stays disabled after the failed load.
        assertFalse(entrance.findViewById(R.id.tvSure).isEnabled());
    }

    /**
     * Gender without an age is refused with the all_message toast, and the pager stays on 0; with
     * an age, the score step refuses height alone.
     */
    @Test
    public void childAndEveryRequiredScoreMustBeGivenBeforeAReportIsMade() {
        SportTestActivity test = testScreen("11", "21", "1");
        String required = test.getString(R.string.all_message);
        View first = page(test, SportTestTinengFirstFragment.class);
        tap(first.findViewById(R.id.llGirl));
        tap(first.findViewById(R.id.tvNext));
        assertEquals(required, toast());
        assertEquals(0, step(test));

        tap(first.findViewById(R.id.flSelectAge));
        pick(test, "7");
        tap(first.findViewById(R.id.tvNext));
        View scores = page(test, SportTestTinengSecondFragment.class);
        enter(scores, "身高", "120");
        tap(scores.findViewById(R.id.tvNext));
        assertEquals(required, toast());
        assertEquals(1, step(test));
        // One row, not two, after the refused score step, so no report was made from the partial
        // scores.
        assertEquals(1, admin.table("sport_report").size());
    }

    @Test
    public void postureNeedsAllThreePhotosAndAFigureInThem() throws Exception {
        SportTestActivity test = testScreen("12", "22", "2");
        View photos = page(test, SportTestTitaiSecondFragment.class);
        // With no photos at all, the step is refused with the same required message.
        tap(photos.findViewById(R.id.tvNext));
        assertEquals(test.getString(R.string.all_message), toast());

        // a photo with nobody in it
        File blank = folder.newFile("blank.png");
        // An all-white image has no dark figure for recognition to find.
        BufferedImage white = new BufferedImage(200, 400, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = white.getGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 200, 400);
        ImageIO.write(white, "png", blank);
        androidx.recyclerview.widget.RecyclerView front = photos.findViewById(R.id.recyclerViewFront);
        pickPhoto(test, front.getChildAt(0).findViewById(R.id.fiv), blank.getPath());
        // Waits for the failure toast that an empty photo brings.
        Host.waitFor(() -> "图片获取失败".equals(toast()));
    }

    @Test
    public void publishingNeedsTheChildsName() {
        // Height and weight are seeded so the preview can load and show 108.
        admin.table("sport_report").add(JsonParser.parseString("{'id':'778','sex':'0','age':'5','pageCode':'1',"
                + "'targetInfos':[{'id':'2101','name':'身高','dataType':'0','type':'0','inputValue':'108'},"
                + "{'id':'2102','name':'体重','dataType':'0','type':'0','inputValue':'18'}]}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportTestPreviewActivity.class)
                .putExtra("id", "778").putExtra("sign", "0");
        SportTestPreviewActivity preview = Robolectric.buildActivity(SportTestPreviewActivity.class, intent).setup().get();
        Host.waitFor(() -> Screens.text(preview, R.id.tvStudentHeight).equals("身高：108"));
        tap(preview, R.id.tvPublish);
        // Only the phone is typed, so the name field is still empty.
        type((EditText) Screens.popup(preview).findViewById(R.id.evTelephone), "13912345678");
        tap(Screens.popup(preview).findViewById(R.id.tvSure));
        Host.waitFor(() -> "请填写宝宝姓名".equals(toast()));
        // No reservation is made and the preview stays open.
        assertNull(admin.find("sport_reservation", "778"));
        assertFalse(preview.isFinishing());
    }

    @Test
    public void aPhoneClearedBeforePublishingIsNotSent() {
        admin.table("sport_report").add(JsonParser.parseString("{'id':'778','sex':'0','age':'5','pageCode':'1',"
                + "'targetInfos':[{'id':'2101','name':'身高','dataType':'0','type':'0','inputValue':'108'}]}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportTestPreviewActivity.class)
                .putExtra("id", "778").putExtra("sign", "0");
        SportTestPreviewActivity preview = Robolectric.buildActivity(SportTestPreviewActivity.class, intent).setup().get();
        Host.waitFor(() -> Screens.text(preview, R.id.tvStudentHeight).equals("身高：108"));
        tap(preview, R.id.tvPublish);
        type((EditText) Screens.popup(preview).findViewById(R.id.evBabyName), "张小米");
        type((EditText) Screens.popup(preview).findViewById(R.id.evTelephone), "13912345678");
        // Clearing the phone after typing it leaves the field empty at send time.
        type((EditText) Screens.popup(preview).findViewById(R.id.evTelephone), "");
        tap(Screens.popup(preview).findViewById(R.id.tvSure));
        Host.waitFor(() -> admin.find("sport_reservation", "778") != null);
        // The server holds 0 for the missing phone; getAsLong reads it whether it was stored as a
        // number or a string.
        assertEquals(0, admin.find("sport_reservation", "778").get("phone").getAsLong());
    }

    @Test
    public void aRemarkTemplateMustBeChosenAndOnlyTheAskedKindIsOffered() {
        // sign is passed as an int here, unlike the string sign the preview is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportTestTemplateActivity.class)
                .putExtra("sign", 2).putExtra("typeId", "11").putExtra("levelId", "21").putExtra("level", "B");
        SportTestTemplateActivity templates = Robolectric.buildActivity(SportTestTemplateActivity.class, intent).setup().get();
        Host.waitFor(() -> rowIn(templates.findViewById(R.id.recyclerViewTemplate), "坚持就是进步") != null);
        // Text offered in the other kind of template must not be listed.
        assertNull(rowIn(templates.findViewById(R.id.recyclerViewTemplate), "每天保证一小时户外活动"));
        // Confirming with nothing picked is refused with a toast, and the screen stays open.
        tap(templates, R.id.tvSure);
        assertEquals("请选择", toast());
        assertFalse(templates.isFinishing());
    }

    /** A photo deleted from its place must be taken again before the posture step. */
    @Test
    public void aDeletedPhotoMustBeTakenAgain() throws Exception {
        SportTestActivity test = testScreen("12", "22", "2");
        View photos = page(test, SportTestTitaiSecondFragment.class);
        File dark = folder.newFile("dark.png");
        // A new TYPE_INT_RGB image starts with every pixel zero, which is black, so the whole
        // photo is dark.
        BufferedImage black = new BufferedImage(200, 400, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(black, "png", dark);
        for (int slot : new int[]{R.id.recyclerViewFront, R.id.recyclerViewSide, R.id.recyclerViewBack}) {
            Thread.sleep(900); // the picker ignores a second start within 800 ms
            int images = test.getReportScoreBean().getEvaluationImageList().size();
            // The toast count before the pick; any new toast means recognition answered, whatever
            // it said.
            int toasts = ShadowToast.shownToastCount();
            pickPhoto(test, ((androidx.recyclerview.widget.RecyclerView) photos.findViewById(slot)).getChildAt(0).findViewById(R.id.fiv), dark.getPath());
            // the upload kept, and the recognition answered
            Host.waitFor(() -> test.getReportScoreBean().getEvaluationImageList().size() == images + 1
                    && ShadowToast.shownToastCount() > toasts);
        }
        // ll_del on the first front item removes that photo from the report bean as well.
        tap(((androidx.recyclerview.widget.RecyclerView) photos.findViewById(R.id.recyclerViewFront)).getChildAt(0).findViewById(R.id.ll_del));
        // Three images, less the deleted front one.
        assertEquals(2, test.getReportScoreBean().getEvaluationImageList().size());
        tap(photos.findViewById(R.id.tvNext));
        assertEquals(test.getString(R.string.all_message), toast());
        // The pager stays on its first page, the photo step.
        assertEquals(0, step(test));
    }
}
