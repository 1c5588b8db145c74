package com.nortaro.aie_teacher.tuji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_image.ui.ImageDetailsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Picture atlas: the art atlas (美术图集) with its first- and second-level categories, materials in the viewer and the
 * search by name; the handcraft tiles (手工专区), each opening the atlas of its kind.
 */
@RunWith(NativeHostTestRunner.class)
public class TuJiTest {

    private Device phone;

    @Before
    public void start() {
        Host.freshAdmin();
        phone = new Device();
        Ui.openMain(phone);
    }

    @After
    public void end() {
        phone.close();
    }

    private String text(String name) {
        return ((TextView) phone.find(name)).getText().toString();
    }

    @Test
    public void categoriesMaterialsInTheViewerAndTheSearch() {
        Ui.tile(phone, "美术图集");
        assertTrue(phone.current() instanceof TuJiMainActivity);
        Ui.waitShows(phone, "放风筝");
        assertEquals("图集", text("tv_header_title"));
        // the first category's own tabs: its second-level categories; the second category's
        assertTrue(Ui.shows(phone, "素描") && Ui.shows(phone, "小猫钓鱼"));
        phone.tap("风景");
        Ui.waitShows(phone, "湖边小屋");
        assertFalse(Ui.shows(phone, "小猫钓鱼"));
        phone.tap("人物");
        Ui.waitShows(phone, "放风筝");

        // a material in the viewer: the thumb first, the full picture on asking, the next one by a swipe
        phone.tap("放风筝");
        assertTrue(phone.current() instanceof ImageDetailsActivity);
        assertEquals("1/2", text("tvIndex"));
        phone.tap("查看原图");
        assertFalse(Ui.shows(phone, "查看原图"));
        phone.swipe("left", "viewPager");
        assertEquals("2/2", text("tvIndex"));
        assertTrue(Ui.shows(phone, "查看原图"));
        phone.tap("ivBack");
        assertTrue(phone.current() instanceof TuJiMainActivity);

        // the search: nothing typed is asked for; a name finds the type's materials
        phone.tap("tv_enter_search");
        phone.tap("iv_search");
        assertEquals("请输入要搜索的内容", phone.toast());
        phone.type("et_text", "湖");
        phone.key("et_text", "search");
        Ui.waitShows(phone, "湖边小屋");
        assertFalse(Ui.shows(phone, "llNormalResult"));
        phone.type("et_text", "没有的");
        phone.tap("iv_search");
        Ui.waitShows(phone, "没有找到相关素材");
        // closing the search goes back to the categories
        phone.tap("iv_clear");
        assertTrue(Ui.shows(phone, "llNormalResult"));
        assertFalse(Ui.shows(phone, "没有找到相关素材"));
    }

    @Test
    public void handcraftTilesOpenTheAtlasOfTheirKind() {
        Ui.tile(phone, "环创");
        assertTrue(phone.current() instanceof TuJiMainActivity);
        Ui.waitShows(phone, "春天主题墙");
        assertEquals("手工·环创", text("tv_header_title"));
        assertTrue(Ui.shows(phone, "主题墙") && Ui.shows(phone, "春天"));
        phone.back();
        // every kind has its tile; clay is found under either spelling of its name
        for (String kind : List.of("陶艺", "节日", "布艺", "纸艺", "粘土", "综合材料")) assertTrue(kind, Ui.shows(phone, kind));
        phone.tap("粘土");
        Ui.waitShows(phone, "黏土草莓");
        assertEquals("手工·粘土", text("tv_header_title"));
    }
}
