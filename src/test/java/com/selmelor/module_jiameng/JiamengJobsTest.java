/*
 * Runs the franchise-management jobs end to end. Each test gets a fresh admin server and a phone
 * opened on 加盟管理 through Screens, drives the screens by view id or visible text, then reads the
 * server's tables (join_clue, join_linkman, join_relation, join_record) to check what the app
 * stored. A clue's owner is its userId: claim fills it with the seed teacher's "1" and release
 * empties it. Several tests claim first, so their expectations rest on the pool handing out seed
 * clues 11, 12 and 13 in that order.
 */
package com.selmelor.module_jiameng;

import static com.selmelor.module_jiameng.Screens.claim;
import static com.selmelor.module_jiameng.Screens.shows;
import static com.selmelor.module_jiameng.Screens.text;
import static com.selmelor.module_jiameng.Screens.toast;
import static com.selmelor.module_jiameng.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.module_jiameng.ui.ClueItemDetailsActivity;
import com.selmelor.module_jiameng.ui.ContactsDetailsActivity;
import com.selmelor.module_jiameng.ui.ResponsiblePersonListActivity;
import com.selmelor.mybase.manager.ActivityManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The franchise jobs on the phone, from 校务 -> 加盟管理 to what the screens show and the admin server stored. */
@RunWith(NativeHostTestRunner.class)
public class JiamengJobsTest {

    /**
     * setUp makes it before opening the phone, and tests query its tables to check what the app
     * sent.
     */
    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Host.freshAdmin();
        phone = Screens.jiameng();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * Reads a join_clue row by clueId; tests take userId from it to check ownership.
     */
    private JsonObject clue(String clueId) {
        return admin.find("join_clue", clueId);
    }

    /**
     * Owners of seed clues 11, 12 and 13 in that order; an unclaimed clue has an empty userId, so
     * claiming two gives ["1", "1", ""].
     */
    private List<String> owners() {
        List<String> out = new ArrayList<>();
        for (String id : new String[]{"11", "12", "13"}) out.add(clue(id).get("userId").getAsString());
        return out;
    }

    @Test
    public void cluesClaimedFromThePoolAreMine() {
        claim(phone, 2);
        assertEquals(Arrays.asList("1", "1", ""), owners());

        phone.tap("线索");
        // The list loads asynchronously, so the test waits until both claimed clues show.
        until(phone, () -> shows(phone, "阳光书画培训") && shows(phone, "墨香少儿美术"));
        assertEquals("我的线索", text(phone, "tvTitle"));
        // A clue left in the pool stays out of 我的线索.
        assertFalse(shows(phone, "启航艺术中心"));
    }

    @Test
    public void clueAddedThroughTheWizardWithItsPickers() {
        newClue();
        // the responsible person from the department tree, handed back to the form
        phone.tap("llResponsible");
        phone.tap("李明");
        phone.tap("tvChooseSure");
        assertEquals("李明", text(phone, "tvResponsibleName"));

        // Opens the multi-step wizard; its first step must carry over the name typed on the quick
        // form.
        phone.tap("llBuchongInfo");
        // the system recreates the wizard (turned, or restored after its process ended): its first step comes back
        phone.current().recreate();
        phone.settle();
        assertEquals("星辰美术", text(phone, "etClueName"));
        phone.tap("llClueState");
        phone.tap("意向客户");
        phone.tap("tvSure");
        phone.tap("llClueSource");
        phone.tap("网络推广");
        phone.tap("tvSure");
        assertEquals("网络推广", text(phone, "tvClueSource"));
        // Each tvRight moves one step on: contact, then responsible person, then scale and school
        // count.
        phone.tap("tvRight");
        assertEquals("孙老师", text(phone, "etContactName"));
        phone.tap("tvRight");
        assertEquals("李明", text(phone, "tvResponsibleName"));
        phone.tap("tvRight");
        phone.tap("llScale");
        phone.tap("100-300人");
        phone.tap("tvSure");
        phone.type("etSchoolNum", "2");
        phone.tap("提交");
        assertEquals("操作成功", toast());

        // Finds the stored clue by name; the expected string packs userId, type, clueSource, scale
        // and campusAmount so one assertion shows all five.
        JsonObject added = admin.where("join_clue", c -> "星辰美术".equals(c.get("clueName").getAsString())).get(0);
        assertEquals("2 1 2 1 2", added.get("userId").getAsString() + " " + added.get("type").getAsString() + " "
                + added.get("clueSource").getAsString() + " " + added.get("scale").getAsString() + " " + added.get("campusAmount").getAsInt());
        String clueId = added.get("clueId").getAsString();
        // The contact is stored apart from the clue and tied to it through a join_relation row.
        JsonObject tie = admin.where("join_relation", r -> clueId.equals(r.get("clueId").getAsString())).get(0);
        assertEquals("孙老师", admin.find("join_linkman", tie.get("linkmanId").getAsString()).get("linkmanName").getAsString());

        // 李明 works under the teacher: the clue is among the subordinates' clues
        phone.tap("llTitle");
        phone.tap("下属线索");
        until(phone, () -> shows(phone, "星辰美术"));
    }

    /** A responsible person tapped twice is no longer chosen: confirming hands nobody back. */
    @Test
    public void responsiblePersonTappedAgainIsNotChosen() {
        newClue();
        phone.tap("llResponsible");
        phone.tap("李明");
        // A second tap on the same person clears the choice.
        phone.tap("李明");
        phone.tap("tvChooseSure");
        // With no one chosen, confirming leaves the picker open.
        assertTrue(phone.current() instanceof ResponsiblePersonListActivity);
        phone.tap("赵敏");
        // A later pick still confirms, so the cleared state does not block choosing again.
        phone.tap("tvChooseSure");
        assertEquals("赵敏", text(phone, "tvResponsibleName"));
    }

    /** The contact chooser pages on: a contact past the first twenty is reached by scrolling and can be chosen. */
    @Test
    public void contactBeyondTheFirstPageIsChosen() {
        // Adds 22 copies of seed contact 23 with ids 1001 to 1022, pushing the chooser past its
        // first page of twenty.
        for (int i = 1; i <= 22; i++) {
            // deepCopy keeps addProperty off the object find returned.
            JsonObject parent = admin.find("join_linkman", "23").deepCopy();
            parent.addProperty("id", 1000 + i);
            parent.addProperty("linkmanId", String.valueOf(1000 + i));
            parent.addProperty("linkmanName", "家长" + i);
            admin.insert("join_linkman", parent);
        }
        phone.tap("跟进记录");
        phone.tap("ivRight");
        phone.tap("llGoutongContact");
        // At most eight swipes; if 陈老师 still does not show, the tap below fails the test.
        for (int i = 0; i < 8 && !shows(phone, "陈老师"); i++) phone.swipe("up", "rvAllThread");
        phone.tap("陈老师");
        phone.tap("tvRight");
        assertEquals("陈老师", text(phone, "tvGoutongContact"));
    }

    /** 线索 -> the new clue's form with its name and contact filled in. */
    private void newClue() {
        phone.tap("线索");
        phone.tap("ivRight");
        phone.type("etClueName", "星辰美术");
        phone.type("etContactName", "孙老师");
        phone.type("etContactTelephone", "13900000001");
    }

    /** A clue added quickly from the list shows there once the list is pulled down at its top. */
    @Test
    public void clueAddedQuicklyShowsWhenTheListIsPulledDown() {
        newClue();
        // On the quick form tvRight submits the clue at once, without the wizard.
        phone.tap("tvRight");
        assertEquals("操作成功", toast());
        // The list is not refreshed by the submit, so the new clue is absent until the pull-down
        // reload.
        assertFalse(shows(phone, "星辰美术"));
        phone.swipe("down", "rvFragmentThreadOfAll");
        until(phone, () -> shows(phone, "星辰美术"));
    }

    /** Searched with the keyboard's key, a clue's details show its fields on the 详情 tab (every run, as on a phone). */
    @Test
    public void clueSearchedAndItsDetailsShown() {
        claim(phone, 3);
        phone.tap("线索");
        phone.type("etSearchContent", "墨香");
        // Sends the keyboard's search action, which runs the search; typing alone does not.
        phone.key("etSearchContent", "search");
        // The filter is applied by the server, so the test waits for the other claimed clue to
        // drop out.
        until(phone, () -> !shows(phone, "阳光书画培训"));
        assertFalse(shows(phone, "启航艺术中心"));

        phone.tap("墨香少儿美术");
        assertTrue(phone.current() instanceof ClueItemDetailsActivity);
        until(phone, () -> shows(phone, "文化街21号"));
        assertEquals("意向客户", text(phone, "tvClueState"));
        assertEquals("负责人：王老师", text(phone, "tvResponsibleName"));
        assertTrue(shows(phone, "周先生"));
        // The toast is the failure message, and a network-error toast fails the test.
        assertFalse(toast(), "网络不给力".equals(toast()));
    }

    @Test
    public void followUpRecordAddedWithItsPickersAndTheClueIsFollowed() throws Exception {
        claim(phone, 3);
        phone.tap("线索");
        phone.tap("阳光书画培训");
        phone.tap("llEditRecord");
        // The record form opened from a clue's details already names that clue.
        assertEquals("阳光书画培训", text(phone, "tvClueName"));
        phone.tap("llGoutongMode");
        phone.tap("面谈");
        phone.tap("tvSure");
        phone.tap("llGoutongContact");
        phone.tap("陈老师");
        phone.tap("tvRight");
        assertEquals("面谈 陈老师", text(phone, "tvGoutongMode") + " " + text(phone, "tvGoutongContact"));
        // a photo from the phone's gallery goes with it
        phone.tap("ivPic");
        Screens.pickPhoto(phone);
        phone.type("etGoutongContent", "约好下周到校面谈");
        phone.tap("提交");
        // After the upload and submit the app returns to the clue's details, and the test waits
        // for that.
        until(phone, () -> phone.current() instanceof ClueItemDetailsActivity);

        // The packed string checks method, linkmanName and clueId together; clueId 11 is the clue
        // tapped.
        JsonObject record = admin.where("join_record", r -> "约好下周到校面谈".equals(r.get("content").getAsString())).get(0);
        assertEquals("2 陈老师 11", record.get("method").getAsString() + " " + record.get("linkmanName").getAsString()
                + " " + record.get("clueId").getAsString());
        JsonObject photo = record.getAsJsonArray("recordImgvideos").get(0).getAsJsonObject();
        assertEquals("1", photo.get("type").getAsString());
        // The upload is stored in the server's objects under the host prefix joined to the path
        // the record keeps.
        assertTrue(admin.objects.containsKey("oss.school-app.example/" + photo.get("recordImg").getAsString()));

        // the list opened again: the clue is among those 跟进中, the others are not
        Activity details = phone.current();
        phone.back();
        phone.back();
        // the details left with back are no longer held by the flow's manager
        Field held = ActivityManager.class.getDeclaredField("activities");
        held.setAccessible(true);
        assertFalse(((List<?>) held.get(ActivityManager.getManager())).contains(details));
        phone.tap("线索");
        // The 跟进中 filter lists only clues with a follow-up record.
        phone.tap("跟进中");
        until(phone, () -> shows(phone, "阳光书画培训"));
        assertFalse(shows(phone, "墨香少儿美术"));
    }

    @Test
    public void contactAddedShownEditedSearchedAndReleased() {
        claim(phone, 1);
        phone.tap("联系人");
        phone.tap("ivRight");
        // A contact is added through a clue chosen first.
        phone.tap("tvChooseClue");
        phone.tap("阳光书画培训");
        phone.tap("tvRight");
        phone.type("etName", "郑老师");
        phone.type("etTelephone", "13700000001");
        phone.tap("tvSelectGenderNv");
        phone.tap("tvSelectJuecerenYes");
        phone.tap("提交");
        JsonObject linkman = admin.where("join_linkman", l -> "郑老师".equals(l.get("linkmanName").getAsString())).get(0);
        // The packed string checks sex, decisionMaker and userId of the stored contact.
        assertEquals("1 1 1", linkman.get("sex").getAsString() + " " + linkman.get("decisionMaker").getAsString()
                + " " + linkman.get("userId").getAsString());

        // its details: the header and the 详情 tab
        phone.tap("郑老师");
        assertTrue(phone.current() instanceof ContactsDetailsActivity);
        until(phone, () -> shows(phone, "联系人：郑老师"));
        assertEquals("线索：阳光书画培训", text(phone, "tvClueName"));
        assertTrue(shows(phone, "决策人：是"));

        phone.tap("ivRight");
        phone.tap("tvBianji");
        assertEquals("编辑联系人", text(phone, "tvTitle"));
        phone.type("etTelephone", "13700000002");
        phone.tap("提交");
        // linkman is the object where returned earlier; the assertion expects it to carry the
        // edited mobile, so it reads the server's live row.
        assertEquals("13700000002", linkman.get("linkmanMobile").getAsString());
        until(phone, () -> shows(phone, "13700000002"));

        phone.type("etSearchContent", "郑");
        phone.key("etSearchContent", "search");
        // A long press turns on selection; the tap that follows selects the contact for 释放.
        phone.longPress("郑老师");
        phone.tap("郑老师");
        phone.tap("释放");
        until(phone, () -> !shows(phone, "郑老师"));
        // Released, the contact's row is deleted on the server, not just unlinked.
        assertNull(admin.find("join_linkman", linkman.get("id").getAsString()));
    }

    @Test
    public void clueDetailsEditAndRelease() {
        claim(phone, 3);
        phone.tap("线索");
        phone.tap("墨香少儿美术");
        assertEquals("网络推广", text(phone, "tvClueSource"));
        // an existing contact attached to the clue
        phone.tap("llAddContact");
        phone.tap("陈老师");
        phone.tap("tvRight");
        // The attach answer arrives asynchronously, so the test waits for both the toast and the
        // new row.
        until(phone, () -> "关联成功".equals(toast()) && shows(phone, "陈老师"));
        // Clue 12 already had one contact, so two relations remain after the attach.
        assertEquals(2, admin.where("join_relation", r -> "12".equals(r.get("clueId").getAsString())).size());

        // edit: the wizard starts filled in and saves the new name
        phone.tap("ivRight");
        assertEquals("编辑线索", text(phone, "tvTitle"));
        assertEquals("网络推广", text(phone, "tvClueSource"));
        phone.type("etClueName", "墨香美术学校");
        // Four steps from the first page; the last tvRight saves the edit.
        for (int step = 0; step < 4; step++) phone.tap("tvRight");
        assertEquals("墨香美术学校", clue("12").get("clueName").getAsString());

        // the list opened again shows the new name; release from the details: back to the pool
        phone.back();
        phone.tap("线索");
        phone.tap("墨香美术学校");
        // ivLeft on the details releases the clue after 确定, and the details close.
        phone.tap("ivLeft");
        phone.tap("确定");
        until(phone, () -> !(phone.current() instanceof ClueItemDetailsActivity));
        assertEquals("", clue("12").get("userId").getAsString());
    }

    @Test
    public void customersAssignedAndTheDashboardShown() {
        claim(phone, 1);
        phone.tap("客户");
        phone.tap("阳光书画培训");
        until(phone, () -> shows(phone, "城南路8号"));
        assertEquals("客户详情", text(phone, "tvTitle"));
        // On the customer details ivLeft transfers the customer after 确定.
        phone.tap("ivLeft");
        phone.tap("确定");
        assertEquals("转移成功", toast());
        // The transfer is logged as a join_record row for clue 11; the packed string checks
        // isCommunication and createBy.
        JsonObject change = admin.where("join_record", r -> "11".equals(r.get("clueId").getAsString())).get(0);
        assertEquals("1 1", change.get("isCommunication").getAsString() + " " + change.get("createBy").getAsString());

        phone.back();
        phone.tap("驾驶舱");
        assertEquals("数据驾驶舱", text(phone, "tvTitle"));
        WebView web = phone.webView("flDataBoard");
        // The dashboard is a web page, so the test checks the URL the WebView last loaded through
        // its Robolectric shadow.
        assertEquals("https://admin.example/joinecharts/franchiseStatistics.html", shadowOf(web).getLastLoadedUrl());
    }
}
