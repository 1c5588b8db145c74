/*
 * Drives the exam-site registration screen on a simulated phone against a logged-in admin server,
 * then checks both the screen text and the rows the server stored. Every test enters through
 * openTile. Two tests share fillTheForm for the type, names and street, and add the region wheel
 * and logo picker themselves. The admin server is shared state: tests read its applyFor table,
 * insert rows or sessions into it, and count its rows to show a refused submit sent nothing. A new
 * Device is built per test and closed afterwards.
 */
package com.nortaro.module_kaoji;

import static com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi.openTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.main.category.xiaowu.XiaowuUi;
import com.nortaro.host.Device;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Grading-exam registration: the form the school-affairs tab opens, what the admin server stored, the records. */
@RunWith(NativeHostTestRunner.class)
public class KaojiTest {

    /**
     * Server from XiaowuUi.loggedIn; tests query and seed its tables directly, so assertions see
     * exactly what the screen sent.
     */
    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = XiaowuUi.loggedIn();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
    }

    /** Opens 申请考点 and fills its type, name, contact and street. */
    private void fillTheForm() {
        openTile(phone, "申请考点");
        // The type must be opened through its picker before an option can be tapped;
        // anEmptyFieldIsRefusedAndNothingSent leaves out both taps to keep the type empty.
        phone.tap("报考类型");
        phone.tap("书法考级");
        phone.type("etWangDianName", "启航考级中心");
        phone.type("etContactsName", "李老师");
        phone.type("etContactsPhone", "13900000002");
        phone.type("etStreet", "文化街8号");
    }

    @Test
    public void applyWithATypeAndALogo() throws Exception {
        fillTheForm();
        // Region comes from a wheel; confirming without scrolling keeps the first entries, which
        // the form then shows as a three-level path joined by slashes.
        phone.tap("所在地区");
        assertTrue(phone.screen().contains("wheel \"北京市\""));
        phone.tap("确定");
        String form = phone.screen();
        // The screen text is the assertion message, so a failure prints what the form showed.
        assertTrue(form, form.contains("\"书法考级\"") && form.contains("\"北京市/北京市/东城区\""));

        // the logo: a photo of the phone's gallery, cropped, goes up at once
        phone.tap("ivGridImage");
        // The picked photo is uploaded at once; waiting for its toast before checking the hint
        // avoids reading the form mid-upload.
        XiaowuUi.pickPhoto(phone);
        XiaowuUi.waitToast(phone, "选取成功");
        assertFalse(phone.screen().contains("请上传单位Logo"));

        phone.tap("提交");
        assertEquals("操作成功", phone.toast());
        String done = phone.screen();
        assertTrue(done, done.contains("申请成功"));
        JsonObject stored = admin.where("applyFor", a -> a.get("name").getAsString().equals("启航考级中心")).get(0);
        // Seven stored fields joined by spaces go into one assertion, so a mismatch shows all of
        // them together; choosing 书法考级 is expected to store type 2.
        assertEquals("2 李老师 13900000002 北京市/北京市/东城区 文化街8号 101 0", stored.get("type").getAsString() + " "
                + stored.get("linkman").getAsString() + " " + stored.get("phone").getAsString() + " " + stored.get("address").getAsString()
                + " " + stored.get("street").getAsString() + " " + stored.get("deptId").getAsString() + " " + stored.get("status").getAsString());
        String logo = stored.get("logo").getAsString();
        assertTrue(logo, logo.startsWith("testCenter/"));
        // The logo field holds an object key; the server's object store keys files by the bucket
        // host plus that key, and decoding a bitmap wider than zero proves real image bytes
        // arrived.
        byte[] picture = admin.objects.get("oss.school-app.example/" + logo);
        assertTrue(BitmapFactory.decodeByteArray(picture, 0, picture.length).getWidth() > 0);

        // the new registration heads the records, waiting for review
        phone.tap("确定");
        phone.tap("申请记录");
        String records = phone.screen();
        // The new application must be listed before the existing record, so its index in the
        // screen text is the smaller one.
        assertTrue(records, records.indexOf("启航考级中心") < records.indexOf("阳光美术学校"));
        assertTrue(records, records.contains("\"待办\"") && records.contains("\"申请类型：书法考级\""));
    }

    @Test
    public void recordsShowTypeAndReviewState() {
        openTile(phone, "申请考点");
        phone.tap("申请记录");
        String records = phone.screen();
        assertTrue(records, records.contains("\"阳光美术学校\"") && records.contains("\"成功\"") && records.contains("\"申请类型：美术考级\""));
        assertTrue(records, records.contains("\"申请地址：北京市/北京市/东城区人民路1号\"") && records.contains("\"联系电话：13800000001\""));
    }

    @Test
    public void aLogoRemovedFromTheGridIsNotSent() throws Exception {
        fillTheForm();
        phone.tap("所在地区");
        phone.tap("确定");
        phone.tap("ivGridImage");
        XiaowuUi.pickPhoto(phone);
        XiaowuUi.waitToast(phone, "选取成功");
        // the picture is taken away again before sending
        phone.tap("ivGridDelete");
        phone.tap("提交");
        // Deleting the picture leaves the logo empty, so submission fails validation like any
        // other missing field.
        assertEquals("请完善信息", phone.toast());
        // The table still holds only its one earlier row, so the refused form sent nothing.
        assertEquals(1, admin.table("applyFor").size());
    }

    @Test
    public void recordsBeyondTheFirstPageFollowOnScrolling() {
        // 25 extra rows of type 1, status 0 and createBy 1 lengthen the list so the earlier record
        // appears only after more pages load.
        for (int i = 1; i <= 25; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("name", "考点" + i);
            row.addProperty("type", "1");
            row.addProperty("status", "0");
            row.addProperty("createBy", "1");
            admin.insert("applyFor", row);
        }
        openTile(phone, "申请考点");
        phone.tap("申请记录");
        // Up to 12 swipes, stopping as soon as the record shows; the assertion below fails if
        // paging never brought it in.
        for (int i = 0; i < 12 && !phone.screen().contains("\"阳光美术学校\""); i++) phone.swipe("up", "recyclerViewRecord");
        String records = phone.screen();
        assertTrue(records, records.contains("\"阳光美术学校\""));
    }

    @Test
    public void anEmptyFieldIsRefusedAndNothingSent() {
        openTile(phone, "申请考点");
        phone.type("etWangDianName", "启航考级中心");
        phone.type("etContactsName", "李老师");
        phone.type("etContactsPhone", "13900000002");
        phone.type("etStreet", "文化街8号");
        phone.tap("提交");
        assertEquals("请完善信息", phone.toast());
        assertEquals(1, admin.table("applyFor").size());
    }

    @Test
    public void aUserWithoutRecordsSeesNoContent() {
        // A session mapping token-2 to user 2, plus the saved token, makes the records request
        // come from a user with no applications.
        JsonObject session = new JsonObject();
        session.addProperty("token", "token-2");
        session.addProperty("userId", "2");
        admin.insert("session", session);
        TokenUtil.saveToken("token-2");
        openTile(phone, "申请考点");
        phone.tap("申请记录");
        String records = phone.screen();
        assertTrue(records, records.contains("暂无内容"));
        assertFalse(records, records.contains("阳光美术学校"));
    }

    @Test
    public void typesWithoutTheServerSayTheNetworkFailed() throws Exception {
        openTile(phone, "申请考点");
        // The type list is fetched when the picker is tapped, so with the server unreachable the
        // failure toast is read inside the block.
        XiaowuUi.withoutServer(() -> {
            phone.tap("报考类型");
            assertEquals("网络不给力，请稍后重试", phone.toast());
        });
        String shown = phone.screen();
        // The bad-network view replaces the picker and no type option is shown.
        assertTrue(shown, shown.contains("badNetworkRootView"));
        assertFalse(shown, shown.contains("书法考级"));
    }
}
