package com.nortaro.aie_teacher.huihua;

import static com.nortaro.aie_teacher.huihua.Screens.at;
import static com.nortaro.aie_teacher.huihua.Screens.drag;
import static com.nortaro.aie_teacher.huihua.Screens.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.features.editor.EditSurface;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.Brush;
import com.nortaro.aie_teacher.huihua.features.editor.brushes.PaintBrush;
import com.nortaro.aie_teacher.huihua.ui.PaintingDetailsActivity;
import com.nortaro.aie_teacher.huihua.util.AppUtils;
import com.nortaro.aie_teacher.huihua.weight.ToolView;
import com.nortaro.aie_teacher.main.category.jiaoxue.Ui;
import com.nortaro.host.Device;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.mybase.util.TokenUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The rules the colouring rests on: strokes stay in their area, fills stop at outlines, the eraser, the brush kept
 *  for next time, every brush's tip, and a save refused by the server. */
@RunWith(NativeHostTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColouringRulesTest {

    private AdminServer admin;
    private Device phone;

    @Before
    public void start() {
        admin = Host.freshAdmin();
        phone = new Device();
    }

    @After
    public void end() {
        phone.close();
    }

    @Test
    public void everyBrushHasItsTipStrokesStayInTheirAreaAndTheBrushIsKept() {
        // 生活 -> 房子 -> 小房子: a house with a door
        Screens.page(phone, "生活", 1);
        EditActivity editor = (EditActivity) phone.current();
        EditSurface surface = editor.findViewById(R.id.editor);
        View tools = phone.find("tool_pane");
        Bitmap shown = picture(surface);
        // the fill brush and eleven paint brushes, then the eraser, each with its tip (the glitter brush reads its
        // shader before its tip)
        List<Brush> brushes = new ArrayList<>(((ToolView) tools).brushes());
        brushes.add(((ToolView) tools).eraser());
        assertEquals(13, brushes.size());
        for (Brush brush : brushes.subList(1, brushes.size())) {
            assertNotNull(brush.getName(), ((PaintBrush) brush).getBrushImage());
        }
        int w = shown.getWidth();
        int h = shown.getHeight();
        // the phone starts with the fill brush; a tap on an outline (the door's left edge, x 100 of 240) fills nothing
        Screens.touch(surface, at(surface, tools, shown, 100 / 240f, 0.8f));
        assertFalse(phone.find("iv_undo").isEnabled());

        // the pencil: picked, named in the tip and kept for the next time
        phone.tap("铅笔");
        assertEquals("铅笔", ((android.widget.TextView) phone.find("tv_tip_one")).getText().toString());
        assertEquals("铅笔", AppUtils.getAppComponent().brushPrefs().lastBrushName());
        // a stroke begun in the door (x 100-140, y 130-190) and dragged out to the wall stays in the door
        drag(surface, at(surface, tools, shown, 120 / 240f, 0.8f), at(surface, tools, shown, 170 / 240f, 0.8f));
        shown = picture(surface);
        assertNotEquals(Color.WHITE, shown.getPixel(w / 2, h * 8 / 10));
        assertEquals(Color.WHITE, shown.getPixel(w * 160 / 240, h * 8 / 10));

        // the eraser button swaps the pencil for the eraser: the same stroke takes the colour away
        phone.tap("image_clear");
        assertTrue(phone.find("image_clear").isSelected());
        drag(surface, at(surface, tools, shown, 110 / 240f, 0.8f), at(surface, tools, shown, 130 / 240f, 0.8f));
        assertTrue(Color.green(picture(surface).getPixel(w / 2, h * 8 / 10)) > 240);
        // picking a brush ends erasing
        phone.tap("tv_brush_name");
        assertFalse(phone.find("image_clear").isSelected());
    }

    @Test
    public void aSaveTheServerRefusesShowsTheNetworkErrorAndKeepsTheScreen() {
        Screens.page(phone, "动物", 2);
        assertTrue(phone.current() instanceof PaintingDetailsActivity);
        Ui.waitShows(phone, "image_fill_area");
        // the session has ended meanwhile: the server refuses the work
        TokenUtil.saveToken("");
        phone.tap("image_done");
        assertEquals("网络异常", phone.toast());
        assertTrue(admin.table("homecolouredDrawing").isEmpty());
        assertTrue(phone.current() instanceof PaintingDetailsActivity);
    }
}
