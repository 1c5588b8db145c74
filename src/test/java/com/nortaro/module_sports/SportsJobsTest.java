/*
 * Drives the sports assessment screens from start to finish against a fresh admin server, then
 * checks what the server's tables hold afterwards. Some tests work the activities and fragments
 * directly through the Screens helpers and Robolectric. Others sign in through Ui and move a
 * Device by visible text and view ids. setUp gives every test a new event bus, admin server, saved
 * token and campus id, and tearDown closes the device if a test opened one. Reports are read back
 * from the last row of sport_report, and published records from sport_reservation by id.
 */
package com.nortaro.module_sports;

import static com.nortaro.module_sports.Screens.enter;
import static com.nortaro.module_sports.Screens.page;
import static com.nortaro.module_sports.Screens.pick;
import static com.nortaro.module_sports.Screens.pickPhoto;
import static com.nortaro.module_sports.Screens.row;
import static com.nortaro.module_sports.Screens.rowIn;
import static com.nortaro.module_sports.Screens.text;
import static com.nortaro.module_sports.Screens.type;
import static com.nortaro.module_sports.Screens.tap;
import static com.nortaro.module_sports.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_sports.frag.SportTestTinengFirstFragment;
import com.nortaro.module_sports.frag.SportTestTinengSecondFragment;
import com.nortaro.module_sports.frag.SportTestTinengThirdFragment;
import com.nortaro.module_english.Ui;
import com.nortaro.module_sports.frag.SportTestTitaiFourFragment;
import com.nortaro.module_sports.frag.SportTestTitaiSecondFragment;
import com.nortaro.module_sports.frag.SportTestTitaiThirdFragment;
import com.nortaro.module_sports.ui.EvaluationListActivity;
import com.nortaro.module_sports.ui.SportEntranceActivity;
import com.nortaro.module_sports.ui.SportTestActivity;
import com.nortaro.module_sports.ui.SportTestPreviewActivity;
import com.nortaro.module_sports.ui.VideoActivity;
import com.nortaro.module_sports.weight.MyMarkerView;
import com.nortaro.module_sports.weight.PosterPop;
import com.nortaro.module_sports.weight.PublishSuccessPop;
import com.nortaro.module_sports.weight.RadarMarkerView;
import com.selmelor.mybase.gsy.SmartPickVideo;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.TokenUtil;
import com.selmelor.mybase.weight.SharePopUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The assessment jobs, from the entrance the improve tab opens to what the admin server stored. */
@RunWith(NativeHostTestRunner.class)
public class SportsJobsTest {

    /**
     * Route the entrance screen is opened by; SportsRulesTest reuses it for its network test.
     */
    static final String ENTRANCE = "/module_sports/ui/SportEntranceActivity";

    /**
     * Set in setUp, and replaced by the tests that sign in through Ui.signIn.
     */
    private AdminServer admin;
    /**
     * Set only by the tests that work through a device; it stays null otherwise, which tearDown
     * checks before closing.
     */
    private Device phone;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Screens.freshEventBus();
        admin = Host.freshAdmin();
        TokenUtil.saveToken("token-sports");
        UserInfoUtil.saveCampusId("100");
    }

    /**
     * The last row of the report table, which the tests take as the report just made; an empty
     * table throws IndexOutOfBoundsException.
     */
    private JsonObject lastReport() {
        List<JsonObject> reports = admin.table("sport_report");
        return reports.get(reports.size() - 1);
    }

    /** The entrance with the type and level chosen (once the first type's levels show), then the test screen it opens. */
    private SportTestActivity startTest(String type, String level) {
        Activity entrance = Host.open(ENTRANCE);
        // The first type's name showing means the type list has loaded; tapping a row before then
        // would find nothing.
        Host.waitFor(() -> row(entrance, "幼儿体能") != null);
        tapRow(entrance, type);
        // The wanted level showing means the chosen type's levels have arrived, so confirming now
        // sends that level.
        Host.waitFor(() -> row(entrance, level) != null);
        tap(entrance, R.id.tvSure);
        // The cast fails with ClassCastException if the entrance opens any other screen.
        return (SportTestActivity) Host.next(entrance);
    }

    /**
     * Index of the ViewPager2 page now shown, counting the child step as 0.
     */
    private static int step(SportTestActivity test) {
        return ((ViewPager2) test.findViewById(R.id.viewPager2)).getCurrentItem();
    }

    /** The child's gender and age on the first step, then on to the next. */
    private void child(SportTestActivity test, int gender, String age) {
        // The gender parameter is a view id on this page, such as R.id.llBoy or R.id.llGirl.
        View first = page(test, SportTestTinengFirstFragment.class);
        tap(first.findViewById(gender));
        tap(first.findViewById(R.id.flSelectAge));
        pick(test, age);
        // Checks the picked age reached its label before moving on; SportsRulesTest shows the step
        // refuses to advance without an age.
        assertEquals(age, text(first, R.id.tvChooseAge));
        tap(first.findViewById(R.id.tvNext));
    }

    /** The step as the system makes it again when the screen is recreated: from its class alone, then its arguments. */
    private static <T extends Fragment> T remade(FragmentActivity a, Class<T> type) {
        // Only the first attached fragment of the given class is used, because the loop returns on
        // it.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!type.isInstance(f)) continue;
            // Goes through the fragment factory by class name, as the system does on recreation,
            // so the new fragment gets nothing from any constructor arguments or setters the
            // original was given.
            Fragment again = a.getSupportFragmentManager().getFragmentFactory().instantiate(a.getClassLoader(), type.getName());
            // Only the arguments bundle is carried over, so any getter the callers compare must be
            // backed by the bundle to match.
            again.setArguments(f.getArguments());
            return type.cast(again);
        }
        // Reached when no fragment of that class is attached yet.
        throw new AssertionError("no step " + type.getSimpleName());
    }

    @After
    public void tearDown() {
        if (phone != null) phone.close();
    }

    /**
     * The fitness path on a device: a boy aged 5, five typed scores and one picked choice, the
     * score the server saved, then remarks, ending on the preview.
     */
    @Test
    public void fitnessTestIsScoredAndSavedWithItsRemarks() throws Exception {
        // Replaces the admin from setUp with the one Ui.signIn returns, which the later table
        // checks read.
        admin = Ui.signIn();
        phone = Ui.tile("体测");
        // the first type is chosen with its first level
        Ui.waitShows(phone, "幼儿体能（4-6岁）");
        // Confirms the type and level the entrance shows first.
        phone.tap("确定");
        phone.tap("llBoy");
        phone.tap("flSelectAge");
        phone.tap("5");
        assertEquals("5", Ui.text(phone, "tvChooseAge"));
        phone.tap("下一步");

        String[] scores = {"110", "19", "115", "10", "15"};
        // etInput#n addresses the n-th input field, so scores[0] goes into the first field; the
        // preview later shows 110 as the height.
        for (int i = 0; i < scores.length; i++) phone.type("etInput#" + (i + 1), scores[i]);
        phone.tap("llInputText");
        // This item takes a picked option instead of typed text.
        phone.tap("熟练完成");
        assertEquals("熟练完成", Ui.text(phone, "tvInput"));
        // Counted just before the tap so the check below proves that this tap alone added one
        // report.
        int reports = admin.table("sport_report").size();
        phone.tap("下一步");
        // The performance field showing marks the third step.
        Ui.waitShows(phone, "etBiaoxian");
        // made again by the system (the screen recreated), the step keeps the type it was made for
        SportTestActivity test = (SportTestActivity) phone.current();
        // The remade fragment has only its arguments, so equal type signs prove the sign is read
        // from the bundle.
        assertEquals(test.getTypeSign(), remade(test, SportTestTinengThirdFragment.class).getTypeSign());
        assertEquals(reports + 1, admin.table("sport_report").size());
        // 12.5 + 12.5 + 20 + 25 of 100: half way in jump and run, 80% in the stretch, the best choice in the jumps
        JsonObject report = lastReport();
        // Compared with zero tolerance, so any rounding in the server's scoring breaks this.
        assertEquals(70, report.get("grade").getAsDouble(), 0);
        assertEquals("B", report.get("gradeLevel").getAsString());

        phone.type("etBiaoxian", "动作有力");
        // Opens the advice template list; the picked template is confirmed and then copied into
        // etJianyi.
        phone.tap("llTemplateJianyi");
        phone.tap("每天保证一小时户外活动，多做跳绳、拍球等练习。");
        phone.tap("确定");
        assertEquals("每天保证一小时户外活动，多做跳绳、拍球等练习。", Ui.text(phone, "etJianyi"));
        phone.tap("下一步");

        // Waits for the preview activity and its loaded height together, because the activity
        // shows before its data arrives.
        Ui.waitFor(phone, () -> phone.current() instanceof SportTestPreviewActivity && Ui.shows(phone, "身高：110"));
        assertEquals("年龄：5", Ui.text(phone, "tvStudentAge"));
        assertEquals("测评老师：王老师", Ui.text(phone, "tvTeacherName"));
        assertEquals("动作有力", report.get("sportsPerformance").getAsString());
        assertEquals("每天保证一小时户外活动，多做跳绳、拍球等练习。", report.get("sportsAdvice").getAsString());
        // The boy option chosen on the first step is saved as sex 0.
        assertEquals("0", report.get("sex").getAsString());
        assertEquals("5", report.get("age").getAsString());
    }

    /** A photo of a figure (dark on white) made of the given dark rectangles {left, top, right, bottom}. */
    private String photo(String name, int[]... parts) throws Exception {
        // A 200 by 400 RGB image, white except for the filled parts.
        BufferedImage image = new BufferedImage(200, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 200, 400);
        g.setColor(Color.BLACK);
        // Width and height come from right minus left and bottom minus top, so {85, 20, 115, 75}
        // fills 30 by 55 pixels starting at (85, 20).
        for (int[] p : parts) g.fillRect(p[0], p[1], p[2] - p[0], p[3] - p[1]);
        // Written under the rule's temporary folder, which JUnit deletes after the test.
        File file = folder.newFile(name + ".png");
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    /** Taps a photo slot and hands back the photo as the picker would; waits for its recognition. */
    private void takePhoto(SportTestActivity test, View step, int slot, String path) throws Exception {
        Thread.sleep(900); // the picker ignores a second start within 800 ms
        // The count before the pick lets the wait below recognise this photo's upload.
        int images = test.getReportScoreBean().getEvaluationImageList().size();
        // The slot's RecyclerView has the add item as its first child, and that item's fiv view
        // starts the picker.
        pickPhoto(test, ((androidx.recyclerview.widget.RecyclerView) step.findViewById(slot)).getChildAt(0).findViewById(R.id.fiv), path);
        // Waits for both the image list to grow by one and the upload-success toast.
        Host.waitFor(() -> test.getReportScoreBean().getEvaluationImageList().size() == images + 1 && "上传成功".equals(Screens.toast()));
    }

    private static JsonObject target(JsonObject report, String name) {
        // Linear search by exact name, so with duplicate names the first one wins.
        for (JsonElement e : report.getAsJsonArray("targetInfos")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no target " + name);
    }

    /**
     * The posture path: a girl aged 6, height and weight, three drawn photos, the recognised items
     * checked, advice added, then the saved report and its preview.
     */
    @Test
    public void postureIsRecognisedFromThePhotosAndSaved() throws Exception {
        SportTestActivity test = startTest("体态测评", "儿童体态筛查");
        child(test, R.id.llGirl, "6");
        View photos = page(test, SportTestTitaiSecondFragment.class);
        // enter fills the field in the row labelled with the given name.
        enter(photos, "身高", "118");
        enter(photos, "体重", "21");
        // front and back: level shoulders, a straight trunk; side: the head well ahead of the trunk
        int[] head = {85, 20, 115, 75}, trunk = {50, 80, 150, 300}, legs = {70, 300, 130, 390};
        // Front and back use the same figure, with head, trunk and legs all centred on x = 100.
        takePhoto(test, photos, R.id.recyclerViewFront, photo("front", head, trunk, legs));
        // The side head spans x 120 to 160, wholly ahead of the trunk's 60 to 110; the next step
        // shows this as the severe grade.
        takePhoto(test, photos, R.id.recyclerViewSide, photo("side", new int[]{120, 10, 160, 60}, new int[]{60, 60, 110, 350}));
        takePhoto(test, photos, R.id.recyclerViewBack, photo("back", head, trunk, legs));
        tap(photos.findViewById(R.id.tvNext));

        View items = page(test, SportTestTitaiThirdFragment.class);
        // made again by the system, the step keeps the level whose items it loads
        assertEquals(test.getLevelId(), remade(test, SportTestTitaiThirdFragment.class).getLevelId());
        // Waits for the items to load and for the pager to reach index 2 before reading any
        // selections.
        Host.waitFor(() -> rowIn(items, "头前引") != null && step(test) == 2);
        // what the recognition found is chosen already
        assertTrue(Screens.row(rowIn(items, "头前引"), "重度").findViewById(R.id.flTemplate).isSelected());
        assertTrue(Screens.row(rowIn(items, "高低肩"), "正常").findViewById(R.id.flTemplate).isSelected());
        tap(items.findViewById(R.id.tvNext));
        Host.waitFor(() -> step(test) == 3);

        View advice = page(test, SportTestTitaiFourFragment.class);
        type((EditText) advice.findViewById(R.id.etJianyi), "多做靠墙站立");
        tap(advice.findViewById(R.id.tvNext));
        // The test screen finishing is the sign that the report was sent.
        Host.waitFor(test::isFinishing);
        JsonObject report = lastReport();
        // inputValue holds the chosen grade as text: 0 for the normal answers, 2 for the severe
        // head item.
        assertEquals("0", target(report, "高低肩").get("inputValue").getAsString());
        assertEquals("2", target(report, "头前引").get("inputValue").getAsString());
        assertEquals("0", target(report, "脊柱侧弯").get("inputValue").getAsString());
        // One image per slot, since each takePhoto waits for the list to grow by exactly one.
        assertEquals(3, report.getAsJsonArray("evaluationImageList").size());
        assertEquals("C", report.get("gradeLevel").getAsString());
        assertEquals("多做靠墙站立", report.get("sportsAdvice").getAsString());

        // The preview is the activity the test screen started as it finished.
        Activity preview = Host.next(test);
        Host.waitFor(() -> text(preview, R.id.tvStudentHeight).equals("身高：118"));
        // The severe finding appears in the preview's recyclerViewCemianZhao list.
        assertTrue(rowIn(preview.findViewById(R.id.recyclerViewCemianZhao), "重度") != null);
    }

    /** A fitness report saved by a test (not yet published), as the test screens leave it. */
    private void savedReport() {
        // parseString reads leniently, which lets the single quotes through. Height and weight are
        // type 0 targets and the other four are type 1; the last has dataType 5 and keeps its
        // choice in isSelect.
        admin.table("sport_report").add(JsonParser.parseString("{'id':'777','createTime':'2024-06-01 10:00','sex':'1',"
                + "'age':'6','pageCode':'1','evaluationTypeName':'幼儿体能（4-6岁）','sportsPerformance':'动作有力',"
                + "'targetInfos':[{'id':'2101','name':'身高','dataType':'0','type':'0','inputValue':'116'},"
                + "{'id':'2102','name':'体重','dataType':'0','type':'0','inputValue':'20'},"
                + "{'id':'2103','name':'立定跳远','dataType':'0','type':'1','inputValue':'154'},"
                + "{'id':'2104','name':'10米折返跑','dataType':'2','type':'1','inputValue':'7'},"
                + "{'id':'2105','name':'坐位体前屈','dataType':'0','type':'1','inputValue':'10'},"
                + "{'id':'2106','name':'双脚连续跳','dataType':'5','type':'1','inputValue':'1','isSelect':'基本完成'}]}")
                .getAsJsonObject());
    }

    /**
     * Opens a saved report's preview directly, checks its charts and remarks, publishes it with a
     * name and phone, makes and saves a poster, shares, closes, then finds the record again
     * through the records list.
     */
    @Test
    public void reportIsPreviewedWithItsChartsPublishedAndShared() {
        savedReport();
        // id selects the report seeded above; typeSign and sign are the other extras the preview
        // is given.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SportTestPreviewActivity.class)
                .putExtra("id", "777").putExtra("typeSign", "1").putExtra("sign", "0");
        SportTestPreviewActivity preview = Robolectric.buildActivity(SportTestPreviewActivity.class, intent).setup().get();
        Host.waitFor(() -> text(preview, R.id.tvStudentHeight).equals("身高：116"));
        assertEquals("年龄：6", text(preview, R.id.tvStudentAge));
        // one radar point per quality, the child's height and weight on the growth charts
        RadarChart radar = preview.findViewById(R.id.chartRadar);
        // The seeded report has four type 1 targets, matching the four radar entries.
        assertEquals(4, radar.getData().getDataSetByIndex(0).getEntryCount());
        assertTrue(radar.getMarker() instanceof RadarMarkerView);
        LineChart height = preview.findViewById(R.id.chartLine1);
        // Data set 1 holds the child's own point, and its first entry is the seeded height of 116.
        assertEquals(116, height.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0);
        assertTrue(height.getMarker() instanceof MyMarkerView);
        // a tap on the child's point (age 6, 116 cm) shows its height in the marker
        tapChart(height, 6, 116);
        assertEquals("116", ((TextView) height.getMarker().findViewById(R.id.tvContent)).getText().toString());
        assertNotNull(rowIn(preview.findViewById(R.id.recyclerViewTeacherRemark), "动作有力"));

        // Publish opens a popup that takes the child's name and phone.
        tap(preview, R.id.tvPublish);
        type((EditText) Screens.popup(preview).findViewById(R.id.evBabyName), "张小米");
        type((EditText) Screens.popup(preview).findViewById(R.id.evTelephone), "13912345678");
        tap(Screens.popup(preview).findViewById(R.id.tvSure));
        Host.waitFor(() -> Screens.popup(preview) instanceof PublishSuccessPop);
        // The reservation record takes the report's id, 777.
        JsonObject record = admin.find("sport_reservation", "777");
        assertEquals("张小米", record.get("name").getAsString());
        assertEquals("1", record.get("isEvaluation").getAsString());

        PublishSuccessPop published = (PublishSuccessPop) Screens.popup(preview);
        // published keeps the success popup for the later taps even after the poster popup becomes
        // the one Screens.popup returns.
        tap(published.findViewById(R.id.tvGeneratePoster));
        Host.waitFor(() -> Screens.popup(preview) instanceof PosterPop);
        tap(Screens.popup(preview).findViewById(R.id.tvSave));
        assertEquals("保存成功", Screens.toast());
        tap(published.findViewById(R.id.tvShare));
        // Sharing adds a SharePopUtil view somewhere under the decor view.
        Host.waitFor(() -> Screens.find(preview.getWindow().getDecorView(), SharePopUtil.class) != null);
        tap(published.findViewById(R.id.ivCloseSuccess));
        // Closing the success popup finishes the preview.
        assertTrue(preview.isFinishing());

        // the published report is a record of the campus and opens with its scores
        Activity entrance = Host.open(ENTRANCE);
        tap(entrance, R.id.testList);
        Activity lists = Host.next(entrance);
        // The record is found by the child's name typed at publish time.
        tapRow(lists, "张小米");
        Activity opened = Host.next(lists);
        Host.waitFor(() -> text(opened, R.id.tvStudentHeight).equals("身高：116"));
    }

    /** A finger's tap on the chart's frame (the growth chart lies under its companion) where the value is drawn. */
    private static void tapChart(LineChart chart, float x, float y) {
        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();
        // Maps x linearly over the axis range onto the chart width: if the axis ran 3 to 7 on a
        // 400 px chart, x 6 would give (6 - 3) / 4 * 400 = 300 px.
        float px = (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * chart.getWidth();
        // Screen y grows downward, so the fraction is taken from 1: with a left axis of 100 to 120
        // and a height of 200, y 116 gives 200 * (1 - 0.8) = 40 px.
        float py = chart.getHeight() * (1 - (y - yAxis.getAxisMinimum()) / (yAxis.getAxisMaximum() - yAxis.getAxisMinimum()));
        // The events go to the parent frame so that the view on top at that point receives them,
        // as a real finger's would.
        ViewGroup frame = (ViewGroup) chart.getParent();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Shifted by the chart's position in the frame, because the frame reads coordinates in
            // its own space.
            MotionEvent event = MotionEvent.obtain(0, 0, action, px + chart.getLeft(), py + chart.getTop(), 0);
            frame.dispatchTouchEvent(event);
            // Events from obtain come from a shared pool and are handed back once dispatched.
            event.recycle();
        }
    }

    /**
     * The lists on a device: a booking opens the entrance for that child, a record is found by
     * searching and opened, then selected by long press and deleted.
     */
    @Test
    public void bookingsAndReportsAreListedSearchedAndDeleted() throws Exception {
        admin = Ui.signIn();
        phone = Ui.tile("体测");
        phone.tap("测评名单");
        // the booking list: a booking opens a test for that child
        phone.tap("预约名单");
        Ui.waitShows(phone, "王小明");
        // the latest booking first
        assertEquals("王小明", Ui.text(phone, "tvName#2"));
        // Opens the second row, the same one whose name was just checked.
        phone.tap("llReport#2");
        assertTrue(phone.current() instanceof SportEntranceActivity);
        // The entrance carries the booking's id, 501, in its extras.
        assertEquals("501", phone.current().getIntent().getStringExtra("id"));
        phone.back();

        // the records: searched by name, opened, then deleted
        phone.tap("测评记录");
        phone.tap("tvSearch");
        phone.type("etSearch", "赵");
        // Sends the keyboard's search action from the field.
        phone.key("etSearch", "search");
        phone.tap("赵小刚");
        assertEquals("601", phone.current().getIntent().getStringExtra("id"));
        phone.back();
        phone.back();

        // The long press starts selection, and the tap that follows marks the record before
        // deleting.
        phone.longPress("赵小刚");
        phone.tap("赵小刚");
        phone.tap("llDelete");
        phone.tap("确定");
        assertEquals("删除成功", phone.toast());
        // Deletion leaves the record in place with delFlag set to 2.
        assertEquals("2", admin.find("sport_reservation", "601").get("delFlag").getAsString());
    }

    /**
     * A past record's preview is scrolled down to its balance-beam item, whose video opens full
     * screen.
     */
    @Test
    public void pastReportPlaysItsVideo() throws Exception {
        admin = Ui.signIn();
        phone = Ui.tile("体测");
        phone.tap("测评名单");
        phone.tap("赵小刚");
        // At most six swipes to bring the item into view, then at most two more for its fullscreen
        // button; each loop stops as soon as its target shows.
        for (int i = 0; i < 6 && !Ui.shows(phone, "平衡木行走"); i++) phone.swipe("up", null);
        for (int i = 0; i < 2 && !Ui.shows(phone, "fullscreen"); i++) phone.swipe("up", null);
        phone.tap("fullscreen");
        assertTrue(phone.current() instanceof VideoActivity);
        // The video url is passed on as the stored relative path.
        assertEquals("sport/video/601_balance.mp4", phone.current().getIntent().getStringExtra("videoUrl"));
        phone.tap("back");
        assertTrue(phone.current() instanceof SportTestPreviewActivity);
    }
}
