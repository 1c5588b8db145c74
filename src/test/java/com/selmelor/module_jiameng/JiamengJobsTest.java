package com.selmelor.module_jiameng;

import static com.selmelor.module_jiameng.Screens.answer;
import static com.selmelor.module_jiameng.Screens.item;
import static com.selmelor.module_jiameng.Screens.row;
import static com.selmelor.module_jiameng.Screens.tap;
import static com.selmelor.module_jiameng.Screens.tapRow;
import static com.selmelor.module_jiameng.Screens.text;
import static com.selmelor.module_jiameng.Screens.toast;
import static com.selmelor.module_jiameng.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ess.filepicker.model.EssFile;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.module_jiameng.ui.ClueItemDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The franchise jobs, from the screen the school-affairs tab opens to what the admin server stored. */
@RunWith(NativeHostTestRunner.class)
public class JiamengJobsTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        Screens.login();
        admin = Host.freshAdmin();
    }

    private JsonObject clue(String clueId) {
        return admin.find("join_clue", clueId);
    }

    /** Arranges a pool clue as the logged-in teacher's, as a claim leaves it. */
    private void own(String clueId) {
        JsonObject clue = clue(clueId);
        clue.addProperty("userId", "1");
        clue.addProperty("userName", "王老师");
        clue.addProperty("isAllot", "0");
        clue.addProperty("backDate", "2099-01-01");
    }

    private Activity open(String entry) {
        Activity home = Host.open("/module_jiameng/frag/JiamengActivity");
        tap(item(home, entry));
        return Screens.next(home);
    }

    /** The clue details screen as the clue list opens it. */
    private Activity details(String clueId, int sign) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClueItemDetailsActivity.class);
        intent.putExtra("clueId", clueId);
        intent.putExtra("sign", sign);
        intent.putExtra("titleName", sign == 1 ? "线索详情" : "客户详情");
        return Screens.start(intent);
    }

    @Test
    public void dashboardAndClaimFromThePool() {
        Activity home = Host.open("/module_jiameng/frag/JiamengActivity");
        Host.waitFor(() -> "0".equals(text(home, R.id.tvThreadNum)));
        assertEquals("王老师", text(home, R.id.tvUserName));
        tap(home, R.id.ivRight);
        tap(home, R.id.tvGetClue);
        Host.waitFor(() -> text(home, R.id.tvResourceLeft).equals("剩余可领取：3"));
        type(home, R.id.etInputResource, "2");
        tap(home, R.id.tvSure);
        Host.waitFor(() -> "成功领取2条线索".equals(toast()));
        assertEquals(Arrays.asList("1", "1", ""), owners());

        // the pool now holds one
        tap(home, R.id.ivRight);
        tap(home, R.id.tvGetClue);
        Host.waitFor(() -> text(home, R.id.tvResourceLeft).equals("剩余可领取：1"));
    }

    private List<String> owners() {
        List<String> out = new ArrayList<>();
        for (String id : new String[]{"11", "12", "13"}) out.add(clue(id).get("userId").getAsString());
        return out;
    }

    @Test
    public void allCluesListsThePoolsClues() {
        // 我的线索 first (the teacher owns none yet), then 全部线索: the pool's clues, waiting for an owner
        Activity list = open("线索");
        tap(list, R.id.llTitle);
        tap(list, "全部线索");
        Host.waitFor(() -> row(list, "阳光书画培训") != null && row(list, "墨香少儿美术") != null && row(list, "启航艺术中心") != null);
    }

    @Test
    public void myCluesReleaseOneToThePoolAndOpenAnother() {
        own("11");
        own("12");
        Activity list = open("线索");
        Host.waitFor(() -> row(list, "阳光书画培训") != null && row(list, "墨香少儿美术") != null);
        assertNull(row(list, "启航艺术中心"));

        // a long press starts choosing; the chosen one goes back to the pool
        row(list, "阳光书画培训").performLongClick();
        tapRow(list, "阳光书画培训");
        tap(list, "释放");
        tap(list, "确定");
        Host.waitFor(() -> row(list, "阳光书画培训") == null);
        assertEquals("释放成功", toast());
        assertEquals(Arrays.asList("", "1", ""), owners());

        tapRow(list, "墨香少儿美术");
        Activity details = Screens.next(list);
        Host.waitFor(() -> "墨香少儿美术".equals(text(details, R.id.tvClueName)));
        assertEquals("线索详情", text(details, R.id.tvTitle));
        assertEquals("文化街21号", text(details, R.id.tvClueAddress));
        assertNotNull(row(details, "周先生"));
    }

    /** On the phone the details tab is laid out before the server answers, and shows the clue. */
    @Test
    public void clueDetailsShowTheirFieldsOnThePhone() {
        own("11");
        Device phone = new Device();
        try {
            ARouter.getInstance().build("/module_jiameng/frag/JiamengActivity").navigation(RuntimeEnvironment.getApplication());
            phone.settle();
            phone.tap("线索");
            Host.waitFor(() -> phone.screen().contains("阳光书画培训"));
            phone.tap("阳光书画培训");
            Activity details = phone.current();
            assertTrue(details instanceof ClueItemDetailsActivity);
            Host.waitFor(() -> "城南路8号".equals(text(details, R.id.tvClueAddress)));
            assertEquals("潜在客户", text(details, R.id.tvClueState));
        } finally {
            phone.close();
        }
    }

    @Test
    public void addClueThroughTheWizardWithAResponsiblePerson() {
        Activity list = open("线索");
        tap(list, R.id.ivRight);
        Activity quick = Screens.next(list);
        type(quick, R.id.etClueName, "星辰美术");
        type(quick, R.id.etContactName, "孙老师");
        type(quick, R.id.etContactTelephone, "13900000001");
        assertEquals("王老师", text(quick, R.id.tvResponsibleName));

        // the responsible person from the department tree
        tap(quick, R.id.llResponsible);
        Activity people = Screens.next(quick);
        Host.waitFor(() -> row(people, "李明") != null);
        tap(people, "李明");
        assertEquals("已选择：李明", text(people, R.id.tvChooseName));
        tap(people, R.id.tvChooseSure);
        answer(quick, people);
        assertEquals("李明", text(quick, R.id.tvResponsibleName));

        tap(quick, R.id.llBuchongInfo);
        Activity wizard = Screens.next(quick);
        assertTrue(quick.isFinishing());
        Host.waitFor(() -> Screens.find(wizard, R.id.etClueName) != null);
        assertEquals("星辰美术", text(wizard, R.id.etClueName));
        tap(wizard, R.id.llClueState);
        tapRow(wizard, "意向客户");
        tap(wizard, R.id.tvSure);
        tap(wizard, R.id.llClueSource);
        tapRow(wizard, "网络推广");
        tap(wizard, R.id.tvSure);
        assertEquals("网络推广", text(wizard, R.id.tvClueSource));

        tap(wizard, R.id.tvRight);
        Host.waitFor(() -> Screens.find(wizard, R.id.rvContact) != null && row(wizard, "孙老师") != null);
        tap(wizard, R.id.tvRight);
        Host.waitFor(() -> Screens.find(wizard, R.id.llResponsiblePerson) != null);
        assertEquals("李明", text(wizard, R.id.tvResponsibleName));
        tap(wizard, R.id.tvRight);
        Host.waitFor(() -> Screens.find(wizard, R.id.llScale) != null);
        tap(wizard, R.id.llScale);
        tapRow(wizard, "100-300人");
        tap(wizard, R.id.tvSure);
        type(wizard, R.id.etSchoolNum, "2");
        assertEquals("提交", text(wizard, R.id.tvRight));
        tap(wizard, R.id.tvRight);
        Host.waitFor(wizard::isFinishing);

        JsonObject added = admin.where("join_clue", c -> "星辰美术".equals(c.get("clueName").getAsString())).get(0);
        assertEquals("2", added.get("userId").getAsString());
        assertEquals("1", added.get("type").getAsString());
        assertEquals("2", added.get("clueSource").getAsString());
        assertEquals("1", added.get("scale").getAsString());
        assertEquals(2, added.get("campusAmount").getAsInt());
        String clueId = added.get("clueId").getAsString();
        JsonObject tie = admin.where("join_relation", r -> clueId.equals(r.get("clueId").getAsString())).get(0);
        assertEquals("孙老师", admin.find("join_linkman", tie.get("linkmanId").getAsString()).get("linkmanName").getAsString());

        // 李明 works under the teacher: the clue is among the subordinates' clues
        assertNull(row(list, "星辰美术"));
        tap(list, R.id.llTitle);
        tap(list, "下属线索");
        Host.waitFor(() -> row(list, "星辰美术") != null);
    }

    @Test
    public void clueDetailsAttachContactEditAndRelease() {
        own("12");
        Activity details = details("12", 1);
        Host.waitFor(() -> row(details, "周先生") != null);

        // an existing contact is attached to the clue
        tap(details, R.id.llAddContact);
        Activity chooser = Screens.next(details);
        tapRow(chooser, "陈老师");
        tap(chooser, R.id.tvRight);
        answer(details, chooser);
        Host.waitFor(() -> row(details, "陈老师") != null);
        assertEquals("关联成功", toast());
        assertEquals(2, admin.where("join_relation", r -> "12".equals(r.get("clueId").getAsString())).size());

        // edit: the wizard starts filled in and saves the new name
        tap(details, R.id.ivRight);
        Activity edit = Screens.next(details);
        assertEquals("编辑线索", text(edit, R.id.tvTitle));
        Host.waitFor(() -> Screens.find(edit, R.id.etClueName) != null);
        assertEquals("墨香少儿美术", text(edit, R.id.etClueName));
        type(edit, R.id.etClueName, "墨香美术学校");
        for (int step = 0; step < 4; step++) tap(edit, R.id.tvRight);
        Host.waitFor(edit::isFinishing);
        assertEquals("墨香美术学校", clue("12").get("clueName").getAsString());
        assertEquals(2, admin.where("join_relation", r -> "12".equals(r.get("clueId").getAsString())).size());

        // release from the details: back to the pool
        Activity again = details("12", 1);
        Host.waitFor(() -> "墨香美术学校".equals(text(again, R.id.tvClueName)));
        tap(again, R.id.ivLeft);
        tap(again, "确定");
        Host.waitFor(again::isFinishing);
        assertEquals("", clue("12").get("userId").getAsString());
    }

    @Test
    public void clientDetailsAssignsTheClue() {
        own("11");
        Activity details = details("11", 2);
        Host.waitFor(() -> "阳光书画培训".equals(text(details, R.id.tvClueName)));
        assertEquals("客户详情", text(details, R.id.tvTitle));
        tap(details, R.id.ivLeft);
        tap(details, "确定");
        Host.waitFor(details::isFinishing);
        assertEquals("转移成功", toast());
        JsonObject change = admin.where("join_record", r -> "11".equals(r.get("clueId").getAsString())).get(0);
        assertEquals("1", change.get("isCommunication").getAsString());
        assertEquals("1", change.get("createBy").getAsString());
        assertEquals("1", clue("11").get("userId").getAsString());
    }

    @Test
    public void contactsAddDetailsEditDelete() {
        own("11");
        Activity list = open("联系人");
        tap(list, R.id.ivRight);
        Activity add = Screens.next(list);
        tap(add, R.id.tvChooseClue);
        Activity clues = Screens.next(add);
        tapRow(clues, "阳光书画培训");
        tap(clues, R.id.tvRight);
        answer(add, clues);
        assertNotNull(row(add, "阳光书画培训"));
        type(add, R.id.etName, "郑老师");
        type(add, R.id.etTelephone, "13700000001");
        tap(add, R.id.tvSelectGenderNv);
        tap(add, R.id.tvSelectJuecerenYes);
        tap(add, R.id.tvRight);
        Host.waitFor(add::isFinishing);
        JsonObject linkman = admin.where("join_linkman", l -> "郑老师".equals(l.get("linkmanName").getAsString())).get(0);
        assertEquals("1", linkman.get("sex").getAsString());
        assertEquals("1", linkman.get("decisionMaker").getAsString());
        assertEquals("1", linkman.get("userId").getAsString());

        tapRow(list, "郑老师");
        Activity details = Screens.next(list);
        Host.waitFor(() -> "郑老师".equals(text(details, R.id.tvContactName)));
        assertEquals("线索：阳光书画培训", text(details, R.id.tvClueName));
        assertEquals("决策人：是", text(details, R.id.tvJueceren));

        tap(details, R.id.ivRight);
        tap(details, R.id.tvBianji);
        Activity edit = Screens.next(details);
        assertEquals("编辑联系人", text(edit, R.id.tvTitle));
        type(edit, R.id.etTelephone, "13700000002");
        tap(edit, R.id.tvRight);
        Host.waitFor(edit::isFinishing);
        assertTrue(details.isFinishing());
        assertEquals("13700000002", linkman.get("linkmanMobile").getAsString());
        assertEquals("1", linkman.get("sex").getAsString());
        Host.waitFor(() -> row(list, "13700000002") != null);

        row(list, "郑老师").performLongClick();
        tapRow(list, "郑老师");
        tap(list, "释放");
        Host.waitFor(() -> row(list, "郑老师") == null);
        assertNull(admin.find("join_linkman", linkman.get("id").getAsString()));
    }

    @Test
    public void followUpRecordWithPhotoVideoAudioAndFile() throws Exception {
        own("11");
        Activity details = details("11", 1);
        Host.waitFor(() -> "阳光书画培训".equals(text(details, R.id.tvClueName)));
        tap(details, R.id.llEditRecord);
        Activity add = Screens.next(details);
        assertEquals("阳光书画培训", text(add, R.id.tvClueName));

        tap(add, R.id.llGoutongMode);
        tapRow(add, "面谈");
        tap(add, R.id.tvSure);
        assertEquals("面谈", text(add, R.id.tvGoutongMode));
        tap(add, R.id.llGoutongContact);
        Activity chooser = Screens.next(add);
        tapRow(chooser, "陈老师");
        tap(chooser, R.id.tvRight);
        answer(add, chooser);
        assertEquals("陈老师", text(add, R.id.tvGoutongContact));

        RecyclerView modes = add.findViewById(R.id.rvGoutongFileMode);
        tap(add, R.id.ivPic);
        answer(add, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(
                media("photo.jpg", "image/jpeg"), media("clip.mp4", "video/mp4")))));
        Host.waitFor(() -> modes.getAdapter().getItemCount() == 2);
        Screens.pause();
        tap(add, R.id.ivHuatong);
        answer(add, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media("voice.mp3", "audio/mpeg")))));
        Host.waitFor(() -> modes.getAdapter().getItemCount() == 3);
        Screens.pause();
        tap(add, R.id.ivWenben);
        Intent files = new Intent();
        files.putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(Arrays.asList(new EssFile(file("plan.pdf").getPath()))));
        answer(add, files);
        Host.waitFor(() -> modes.getAdapter().getItemCount() == 4);

        type(add, R.id.etGoutongContent, "约好下周到校面谈");
        tap(add, R.id.tvRight);
        Host.waitFor(add::isFinishing);
        JsonObject record = admin.where("join_record", r -> "约好下周到校面谈".equals(r.get("content").getAsString())).get(0);
        assertEquals("2", record.get("method").getAsString());
        assertEquals("陈老师", record.get("linkmanName").getAsString());
        JsonArray attached = record.getAsJsonArray("recordImgvideos");
        List<String> stored = new ArrayList<>();
        for (int i = 0; i < attached.size(); i++) {
            JsonObject file = attached.get(i).getAsJsonObject();
            String key = file.get("2".equals(file.get("type").getAsString()) ? "recordVideo" : "recordImg").getAsString();
            stored.add(file.get("type").getAsString() + ":" + new String(admin.objects.get("oss.school-app.example/" + key), "UTF-8"));
        }
        stored.sort(null);
        // 1 picture, 2 video, 3 file, 4 sound: each uploaded file kept under its key
        assertEquals(Arrays.asList("1:photo", "2:clip", "3:plan", "4:voice"), stored);

        // the list of follow-up records, and the record's details with its contact and one tile per kind
        Activity records = open("跟进记录");
        tapRow(records, "约好下周到校面谈");
        Activity shown = Screens.next(records);
        Host.waitFor(() -> "约好下周到校面谈".equals(text(shown, R.id.tvGoutongContent)));
        assertEquals("陈老师", text(shown, R.id.tvContactName));
        assertEquals(4, ((RecyclerView) shown.findViewById(R.id.rvFileType)).getAdapter().getItemCount());
    }

    private static File file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.substring(0, name.indexOf('.')).getBytes("UTF-8"));
        }
        return f;
    }

    private static LocalMedia media(String name, String mimeType) throws Exception {
        LocalMedia m = new LocalMedia();
        m.setPath(file(name).getPath());
        m.setRealPath(file(name).getPath());
        m.setMimeType(mimeType);
        return m;
    }

    @Test
    public void dataBoardShowsTheStatisticsPage() {
        Activity board = open("驾驶舱");
        assertEquals("数据驾驶舱", text(board, R.id.tvTitle));
        WebView web = webView(board.findViewById(R.id.flDataBoard));
        assertEquals("https://admin.example/joinecharts/franchiseStatistics.html", shadowOf(web).getLastLoadedUrl());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
