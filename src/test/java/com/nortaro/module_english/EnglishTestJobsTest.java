package com.nortaro.module_english;

import static com.nortaro.module_english.Ui.idle;
import static com.nortaro.module_english.Ui.tap;
import static com.nortaro.module_english.Ui.text;
import static com.nortaro.module_english.Ui.toast;
import static com.nortaro.module_english.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_english.ui.EnglishReadyTestActivity;
import com.nortaro.module_english.ui.EnglishRecordActivity;
import com.nortaro.module_english.ui.EnglishSubjectActivity;
import com.nortaro.module_english.ui.EnglishTestResultActivity;
import com.selmelor.mybase.manager.AudioManager;
import com.selmelor.mybase.weight.androidtagview.TagContainerLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The English placement test: choose a level, answer the questions, see the result and save the student, history. */
@RunWith(NativeHostTestRunner.class)
public class EnglishTestJobsTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        admin = Ui.start();
    }

    @After
    public void tearDown() {
        idle();
    }

    @Test
    public void chooseLevelOpensTheNotesOfIt() {
        Activity entrance = Host.open("/module_english/ui/EnglishEntranceActivity");
        RecyclerView levels = entrance.findViewById(R.id.rvEnglishEntrance);
        Host.waitFor(() -> levels.getAdapter().getItemCount() == 3);
        assertEquals("测评记录", text(entrance, R.id.tvRight));

        // nothing chosen yet: the code's prompt, no screen opened
        tap(entrance.findViewById(R.id.tvSubmitEnglishEntrance));
        assertEquals("请选择当前阶段", toast());
        assertTrue(shadowOf(entrance).getNextStartedActivity() == null);

        tap(entrance, "Level2 入门：能说简单的句子");
        View chosen = row(levels, 1);
        assertTrue(chosen.findViewById(R.id.flTestInfo).isSelected());
        assertEquals(View.VISIBLE, chosen.findViewById(R.id.ivChoose).getVisibility());
        tap(entrance.findViewById(R.id.tvSubmitEnglishEntrance));

        Activity notes = Host.next(entrance);
        assertEquals("2", notes.getIntent().getStringExtra("levelId"));
        RecyclerView list = notes.findViewById(R.id.rvEnglishReadyTest);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("测评约需5分钟，请在安静的环境中进行", text(row(list, 0), R.id.tvReadyTest));
    }

    @Test
    public void takeTheTestAnswersEachQuestionKind() {
        Activity notes = Robolectric.buildActivity(EnglishReadyTestActivity.class,
                new Intent().putExtra("levelId", "1")).setup().get();
        tap(notes.findViewById(R.id.tvSubmitEnglishReadyTest));
        Activity subject = Host.next(notes);
        assertTrue(subject instanceof EnglishSubjectActivity);

        // 1: a text choice, its audio played as the question opens
        Host.waitFor(() -> "Which one is an apple?".equals(text(subject, R.id.tvSubjectName)));
        Host.waitFor(() -> AudioManager.get().isPlaying());
        assertEquals(View.VISIBLE, subject.findViewById(R.id.flVoiceIcon).getVisibility());
        tap(subject.findViewById(R.id.tvSubjectNext));
        assertEquals("请作答...", toast());
        tap(subject, "apple");
        assertTrue(subject.findViewById(R.id.tvSubjectNext).isSelected());
        tap(subject.findViewById(R.id.tvSubjectNext));

        // 2: the sentence built from the word tags, in their right order
        Host.waitFor(() -> "Put the words in order.".equals(text(subject, R.id.tvSubjectName)));
        TagContainerLayout built = subject.findViewById(R.id.tagSelectLayout);
        for (String word : new String[]{"I", "like", "cats"}) {
            TagContainerLayout pool = subject.findViewById(R.id.tagShowLayout);
            tap(pool.getTagView(indexOf(pool, word)));
        }
        assertEquals(3, built.getTags().size());
        tap(subject.findViewById(R.id.tvSubjectNext));

        // 3: speaking, scored by the speech service; the stand-in has none, so its error shows and the
        // question can only be skipped
        Host.waitFor(() -> "Read aloud: Good morning!".equals(text(subject, R.id.tvSubjectName)));
        assertEquals("完成", text(subject, R.id.tvSubjectNext));
        View microphone = subject.findViewById(R.id.ivVoiceSpeechHuatong);
        microphone.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals("松开停止说话", text(subject, R.id.tvVoiceSpeechTip));
        waitToast("speech service not available");
        microphone.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        tap(subject.findViewById(R.id.tvSubjectNext));
        assertEquals("请重新录入语音!", toast());
        tap(subject.findViewById(R.id.tvSubjectSkip));

        Host.waitFor(subject::isFinishing);
        Activity result = Host.next(subject);
        assertTrue(result instanceof EnglishTestResultActivity);
        JsonObject test = admin.table("englishTest").get(0);
        assertEquals(test.get("id").getAsString(), result.getIntent().getStringExtra("testId"));
        JsonObject answers = test.getAsJsonObject("answers");
        assertEquals("0", answers.get("101").getAsString());
        assertEquals("0", answers.get("102").getAsString());
        assertEquals("1", answers.get("103").getAsString());
    }

    @Test
    public void resultIsComputedFromTheAnswersAndSavesTheStudent() {
        // a Level2 test with its one question answered wrong reaches Level1
        String testId = test("2", "201", "1", null);
        Activity result = result(testId, 1);
        Host.waitFor(() -> text(result, R.id.tvTestResultLevel).equals("孩子的英语水平处于Level1"));
        assertEquals("能听懂简单的单词和指令，建议从自然拼读开始系统学习。", text(result, R.id.tvTestResultRemark));
        RecyclerView points = result.findViewById(R.id.rvEnglishTestResult);
        assertEquals(1, points.getAdapter().getItemCount());
        assertEquals("词汇", text(row(points, 0), R.id.tvCommentTitle));

        tap(result.findViewById(R.id.tvTestResultSave));
        tap(result, "保存");
        assertEquals("请输入名字", toast());
        ((EditText) result.findViewById(R.id.etTestName)).setText("小明");
        ((EditText) result.findViewById(R.id.etTestAge)).setText("6");
        ((EditText) result.findViewById(R.id.etTestPhone)).setText("12345");
        tap(result, "保存");
        assertEquals("请输入正确的手机号", toast());
        ((EditText) result.findViewById(R.id.etTestPhone)).setText("13900000001");
        tap(result, "保存");

        Host.waitFor(result::isFinishing);
        assertEquals("操作成功", toast());
        JsonObject test = admin.find("englishTest", testId);
        assertEquals("小明", test.get("name").getAsString());
        assertEquals("6", test.get("age").getAsString());
        assertEquals("13900000001", test.get("phone").getAsString());
    }

    @Test
    public void historyListsSavedTestsSearchesAndOpensOne() {
        test("1", "101", "0", "小明");
        String red = test("2", "201", "0", "小红");
        Activity records = Robolectric.buildActivity(EnglishRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rvEnglishRecord);
        Host.waitFor(() -> data(list) == 2);
        assertEquals("小红", text(row(list, 0), R.id.tvRecordName));

        ((EditText) records.findViewById(R.id.evRecordEnglish)).setText("明");
        tap(records.findViewById(R.id.tvRight));
        Host.waitFor(() -> data(list) == 1);
        assertEquals("小明", text(row(list, 0), R.id.tvRecordName));

        // back drops the search first
        records.onBackPressed();
        Host.waitFor(() -> data(list) == 2);
        tap(row(list, 0));
        Activity result = Host.next(records);
        assertEquals(red, result.getIntent().getStringExtra("testId"));
        assertEquals(View.GONE, result.findViewById(R.id.tvTestResultSave).getVisibility());
        Host.waitFor(() -> text(result, R.id.tvTestResultLevel).equals("孩子的英语水平处于Level2"));
    }

    @Test
    public void aLevelWithoutQuestionsAndAnUnknownTestShowNothing() {
        Activity subject = Robolectric.buildActivity(EnglishSubjectActivity.class,
                new Intent().putExtra("levelId", "3")).setup().get();
        Host.waitFor(() -> subject.findViewById(R.id.noContentText) != null);
        assertEquals(getString(R.string.non), text(subject, R.id.noContentText));
        assertTrue(admin.table("englishTest").isEmpty());

        Activity result = result("999", 1);
        waitToast(getString(R.string.non));
        assertEquals("", text(result, R.id.tvTestResultLevel));
    }

    // ---- helpers ----

    /** A test of the level in the store with one answer, and the student's name when saved; its id. */
    private String test(String levelId, String subjectId, String isCorrect, String name) {
        JsonObject test = new JsonObject();
        test.addProperty("levelId", levelId);
        test.addProperty("createTime", "2026-01-0" + (admin.table("englishTest").size() + 1) + " 10:00:00");
        JsonObject answers = new JsonObject();
        answers.addProperty(subjectId, isCorrect);
        test.add("answers", answers);
        if (name != null) {
            test.addProperty("name", name);
            test.addProperty("age", "6");
            test.addProperty("phone", "13900000001");
        }
        return admin.insert("englishTest", test).get("id").getAsString();
    }

    private static Activity result(String testId, int sign) {
        return Robolectric.buildActivity(EnglishTestResultActivity.class,
                new Intent().putExtra("testId", testId).putExtra("sign", sign)).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        Ui.layout(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static int indexOf(TagContainerLayout tags, String text) {
        for (int i = 0; i < tags.getTags().size(); i++) if (tags.getTags().get(i).text.equals(text)) return i;
        throw new AssertionError("no tag " + text);
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    private static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
