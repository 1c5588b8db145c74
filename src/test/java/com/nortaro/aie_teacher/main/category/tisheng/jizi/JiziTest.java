/*
 * Exercises character collection through its tile against the admin server's collection table.
 * Ui.start gives the fresh admin server and Ui.tile the device opened on the tile; setup waits for
 * the seeded collection 春眠不觉晓 to show. Each test then checks both the screens and the stored rows:
 * collected() matches rows by word, and find/table read rows by id or in full. The tests cover
 * creating and deleting, choosing another writing, the match, and the empty-input and renaming
 * cases.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi;

import static com.selmelor.calligraphy.Ui.shows;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.waitShows;
import static com.selmelor.calligraphy.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.ui.JiZiActivity;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.ui.JiziShowActivity;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.ui.SearchActivity;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.NewDrawPenView;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.Ui;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Character collection from its tile (书法集字): a typed text searched with the keyboard's key, collected, shown,
 *  traced on the writing pad and saved, deleted by a long press; one character given another writing; then the empty
 *  inputs and renaming. */
@RunWith(NativeHostTestRunner.class)
public class JiziTest {

    /**
     * Name of the admin table the collections are stored in; collected(), find and table all read
     * it.
     */
    static final String CHARSET = "improveWordCharset";

    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Ui.start();
        phone = Ui.tile("书法集字");
        waitShows(phone, "春眠不觉晓");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * Rows whose word equals the given text exactly; after the search below, "春眠觉" should match
     * one row.
     */
    private List<JsonObject> collected(String word) {
        return admin.where(CHARSET, c -> c.get("word").getAsString().equals(word));
    }

    @Test
    public void typedTextIsCollectedShownTracedAndDeletedByALongPress() {
        phone.tap("新建");
        // The space is dropped: typing "春眠 觉" gives the title and stored word "春眠觉".
        phone.type("et_key", "春眠 觉");
        phone.key("et_key", "search");
        assertTrue(phone.current() instanceof JiziShowActivity);
        waitShows(phone, "觉");
        assertEquals("春眠觉", text(phone, "tv_top_title"));
        // Polls until exactly one row is stored for that word, then reads it.
        Host.waitFor(() -> collected("春眠觉").size() == 1);
        JsonObject saved = collected("春眠觉").get(0);
        assertEquals("1", saved.get("consumerId").getAsString());
        // The stored JSON must mention g1, then g5, then a hanzi entry for 觉, in that order.
        assertTrue(saved.get("jsonWord").getAsString().matches(".*\"g1\".*\"g5\".*\"hanzi\":\"觉\".*"));

        // the writing pad over the collection: stepping stops at its last character, a traced one is saved
        phone.tap("临写");
        assertEquals("春", text(phone, "tv_name"));
        assertEquals("王羲之·行书", text(phone, "tv_author"));
        // Three characters: two steps reach 觉, and the third press only brings the toast "没有了".
        phone.tap("iv_next");
        assertEquals("眠", text(phone, "tv_name"));
        phone.tap("iv_next");
        phone.tap("iv_next");
        waitToast("没有了");
        phone.draw("draw_pen_view");
        // The pad reports a drawing, so the save below has something to write.
        assertTrue(((NewDrawPenView) Ui.view(phone, "draw_pen_view")).getHasDraw());
        // the storage permission refused saves nothing; allowed the next time, the picture is saved
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        phone.deny();
        phone.tap("iv_action");
        phone.tap("保存笔记图片");
        // The folder may not exist yet, so both a null listing and an empty one mean nothing was
        // saved.
        assertTrue(folder.list() == null || folder.list().length == 0);
        phone.tap("iv_action");
        phone.tap("保存笔记图片");
        waitToast("笔记图片保存成功！");
        File[] pictures = folder.listFiles();
        // Exactly one picture: the refused attempt wrote none and the allowed one wrote a single
        // file.
        assertEquals(1, pictures.length);
        assertTrue(BitmapFactory.decodeFile(pictures[0].getPath()).getWidth() > 0);
        phone.back();

        // The second back returns to the collection list, where the new collection now shows.
        phone.back();
        assertTrue(phone.current() instanceof JiZiActivity);
        waitShows(phone, "春眠觉");
        assertEquals("春眠觉", text(phone, "tv_title#1"));
        phone.longPress("春眠觉");
        phone.tap("删除");
        waitToast("删除成功");
        // A long press then 删除 removes the row on the server as well as from the list.
        assertTrue(collected("春眠觉").isEmpty());
        assertFalse(shows(phone, "春眠觉"));
    }

    @Test
    public void oneCharacterTakesAnotherWriting() {
        phone.tap("春风");
        phone.tap("春");
        waitShows(phone, "颜真卿");
        // a long press shows the writing large; its arrows step through the other writings
        phone.longPress("颜真卿");
        // The large view opens on the pressed writing; one arrow step moves on to the next writing
        // of the same character.
        assertEquals("颜真卿·楷书", text(phone, "tv_author"));
        phone.tap("iv_next");
        assertEquals("赵孟頫·行书", text(phone, "tv_author"));
        phone.tap("iv_close");

        phone.tap("颜真卿");
        waitToast("保存成功");
        // Choosing the writing changes the stored JSON of row 2: g2 is now its first entry, and g4
        // is still in it.
        String jsonWord = admin.find(CHARSET, "2").get("jsonWord").getAsString();
        assertTrue(jsonWord.startsWith("[{\"id\":\"g2\""));
        assertTrue(jsonWord.contains("\"g4\""));
    }

    @Test
    public void aMatchDropsTheWritingsOfTheCharacterPickedBefore() {
        // the writings of 风 are shown; after the match the first character is picked, so they must go
        phone.tap("春风");
        phone.tap("风");
        // Waiting for 王羲之 ensures the writings of 风 are on screen before the match is started.
        waitShows(phone, "王羲之");
        phone.tap("智能匹配");
        waitToast("保存成功");
        assertFalse(shows(phone, "王羲之"));
    }

    @Test
    public void emptyInputsSendNothingAndACollectionIsRenamed() {
        phone.tap("新建");
        // Searching with nothing typed only toasts and stays on SearchActivity.
        phone.key("et_key", "search");
        waitToast("请输入要集的字");
        assertTrue(phone.current() instanceof SearchActivity);
        phone.back();

        phone.tap("重命名#2");
        // A title of one space counts as empty: it brings the toast, the table keeps its three
        // rows and row 1 keeps 春晓.
        phone.type("et_title", " ");
        phone.tap("确定");
        waitToast("请输入标题");
        assertEquals(3, admin.table(CHARSET).size());
        assertEquals("春晓", admin.find(CHARSET, "1").get("title").getAsString());

        phone.tap("重命名#2");
        phone.type("et_title", "春晓·孟浩然");
        phone.tap("确定");
        // Once the new title shows, row 1 on the server holds it too.
        waitShows(phone, "春晓·孟浩然");
        assertEquals("春晓·孟浩然", admin.find(CHARSET, "1").get("title").getAsString());
    }
}
