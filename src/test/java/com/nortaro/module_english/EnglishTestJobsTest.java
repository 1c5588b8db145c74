/*
 * Runs the English placement test on a phone driven by the host test runner, and checks both the
 * screens and the englishTest rows the fresh admin server keeps. Each test signs in through
 * Ui.signIn, opens the 英语测评 tile, picks a level and answers, skips or saves. It reads the newest
 * englishTest row to confirm what the app submitted. Teardown closes any phone that was opened and
 * idles the main looper. The last test builds the result activity directly with Robolectric
 * instead of going through the tile.
 */
package com.nortaro.module_english;

import static com.nortaro.module_english.Ui.tap;
import static com.nortaro.module_english.Ui.text;
import static com.nortaro.module_english.Ui.toast;
import static com.nortaro.module_english.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_english.ui.EnglishTestResultActivity;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The English placement test (提升 -> 英语测评): a level's questions answered to the report, the student saved, history. */
@RunWith(NativeHostTestRunner.class)
public class EnglishTestJobsTest {

    /**
     * Fresh for each test; the tests read its englishTest table to see what the app submitted.
     */
    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() throws Exception {
        // This resets the admin to its seed, drops the EventBus default instance and saves a
        // token, so the next launch opens the main screen.
        admin = Ui.signIn();
    }

    @After
    public void tearDown() {
        // The null check is needed because anUnknownTestShowsTheCodesMessage never opens a phone.
        if (phone != null) phone.close();
        // Drains tasks still queued on the main looper before the next test starts.
        Ui.idle();
    }

    @Test
    public void testRunsToItsReportAndTheStudentIsSaved() {
        phone = Ui.tile("英语测评");
        phone.tap("Level1");
        phone.tap("开始测评");
        phone.tap("进入测试");

        // a choice, then the sentence built from the word tags in their order
        Ui.waitShows(phone, "Which one is an apple?");
        // the back key asks whether to leave: under that popup the answers take no finger until it is cancelled
        phone.back();
        // The test expects the tap to throw IllegalArgumentException while the leave popup covers
        // the options.
        assertThrows(IllegalArgumentException.class, () -> phone.tap("apple"));
        phone.tap("取消");
        phone.tap("apple");
        phone.tap("下一题");
        Ui.waitShows(phone, "Put the words in order.");
        phone.tap("I");
        phone.tap("like");
        phone.tap("cats");
        phone.tap("下一题");

        // speaking: held, the microphone records to the file the app names; scoring is a cloud service that is not
        // there, so its error shows, the answer is not taken and the question is skipped
        Ui.waitShows(phone, "Read aloud: Good morning!");
        phone.longPress("ivVoiceSpeechHuatong");
        assertEquals("speech service not available", phone.toast());
        // A WAV header is 44 bytes, so a longer file means some audio was actually recorded.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "msc/ise.wav").length() > 44);
        phone.tap("完成");
        // With no scored recording, 完成 is refused with this toast, so 跳过 is the only way on to the
        // report.
        assertEquals("请重新录入语音!", phone.toast());
        phone.tap("跳过");

        Ui.waitShows(phone, "孩子的英语水平处于Level1");
        assertTrue(Ui.shows(phone, "能听懂简单的单词和指令"));
        List<JsonObject> tests = admin.table("englishTest");
        // Takes the last row as the test just finished, which relies on the submission being
        // appended to the table.
        JsonObject test = tests.get(tests.size() - 1);
        JsonObject answers = test.getAsJsonObject("answers");
        // Answers are keyed by question id; this checks the values stored for the two answered
        // questions and the skipped speaking one.
        assertEquals("0", answers.get("101").getAsString());
        assertEquals("0", answers.get("102").getAsString());
        assertEquals("1", answers.get("103").getAsString());

        phone.tap("保存学员信息");
        phone.type("etTestName", "小亮");
        phone.type("etTestAge", "6");
        phone.type("etTestPhone", "13900000003");
        phone.tap("tvTestSave");
        assertEquals("操作成功", phone.toast());
        // The row read before saving is checked again, so the test expects the save to update that
        // same row object.
        assertEquals("小亮", test.get("name").getAsString());
        assertEquals("13900000003", test.get("phone").getAsString());
    }

    @Test
    public void savedTestsAreListedSearchedAndOpened() {
        phone = Ui.tile("英语测评");
        phone.tap("测评记录");
        Ui.waitShows(phone, "小红");
        assertTrue(Ui.shows(phone, "小明"));

        // Typing alone does not filter the list; the search key action does, and "明" matches only
        // one of the two saved names.
        phone.type("evRecordEnglish", "明");
        phone.key("evRecordEnglish", "search");
        assertFalse(Ui.shows(phone, "小红"));
        phone.tap("小明");
        Ui.waitShows(phone, "孩子的英语水平处于Level1");
        // a saved test is only shown
        assertFalse(Ui.shows(phone, "保存学员信息"));
    }

    @Test
    public void aLevelMustBeChosenAndOneWithoutQuestionsShowsNothing() {
        phone = Ui.tile("英语测评");
        phone.tap("开始测评");
        assertEquals("请选择当前阶段", phone.toast());
        // Without a chosen level the app only toasts and stays on the entrance screen.
        assertEquals("EnglishEntranceActivity", phone.current().getClass().getSimpleName());

        // This count is taken before the run, so the later comparison proves that a level without
        // questions submits no row.
        int tests = admin.table("englishTest").size();
        phone.tap("Level3");
        phone.tap("开始测评");
        phone.tap("进入测试");
        Ui.waitShows(phone, "noContentText");
        // The empty state shows the app's R.string.non text.
        assertEquals(phone.current().getString(R.string.non), Ui.text(phone, "noContentText"));
        assertEquals(tests, admin.table("englishTest").size());
    }

    @Test
    public void theStudentNeedsANameAndAPhoneNumber() {
        phone = Ui.tile("英语测评");
        phone.tap("Level2");
        phone.tap("开始测评");
        phone.tap("进入测试");
        Ui.waitShows(phone, "What color is the sky?");
        phone.tap("blue");
        phone.tap("完成");
        Ui.waitShows(phone, "保存学员信息");
        List<JsonObject> tests = admin.table("englishTest");
        JsonObject test = tests.get(tests.size() - 1);

        phone.tap("保存学员信息");
        phone.tap("tvTestSave");
        // The empty name is rejected first, before the phone number is checked.
        assertEquals("请输入名字", phone.toast());
        phone.type("etTestName", "小亮");
        phone.type("etTestAge", "6");
        // "12345" has five digits, so the phone number check fails and nothing is saved.
        phone.type("etTestPhone", "12345");
        phone.tap("tvTestSave");
        assertEquals("请输入正确的手机号", phone.toast());
        // Searching the whole row text proves the name was not written into any field.
        assertFalse(test.toString(), test.toString().contains("小亮"));
    }

    @Test
    public void anUnknownTestShowsTheCodesMessage() {
        // The activity is started with the testId and sign extras it reads; per the test name, the
        // id matches no saved test.
        Activity result = Robolectric.buildActivity(EnglishTestResultActivity.class,
                new Intent().putExtra("testId", "999").putExtra("sign", 1)).setup().get();
        waitToast(result.getString(R.string.non));
        // When the lookup fails, the level text is left empty.
        assertEquals("", text(result, R.id.tvTestResultLevel));
    }
}
