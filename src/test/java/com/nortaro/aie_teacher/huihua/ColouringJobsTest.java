package com.nortaro.aie_teacher.huihua;

import static com.nortaro.aie_teacher.huihua.Screens.next;
import static com.nortaro.aie_teacher.huihua.Screens.open;
import static com.nortaro.aie_teacher.huihua.Screens.tapRow;
import static com.nortaro.aie_teacher.huihua.Screens.toast;
import static com.nortaro.aie_teacher.huihua.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.bean.PaintingRelatedCons;
import com.nortaro.aie_teacher.huihua.features.editor.EditActivity;
import com.nortaro.aie_teacher.huihua.features.editor.EditSurface;
import com.nortaro.aie_teacher.huihua.ui.FinalizationActivity;
import com.nortaro.aie_teacher.huihua.ui.PaintActivity;
import com.nortaro.aie_teacher.huihua.ui.PaintItemActivity;
import com.nortaro.aie_teacher.huihua.ui.PaintingDetailsActivity;
import com.nortaro.aie_teacher.huihua.weight.ColourImageView;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Children's colouring from the improve tab's entry: the class tabs, a class's pages, the svg editor and the
 *  picture coloured by taps, each to the finishing screen. */
@RunWith(NativeHostTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColouringJobsTest {

    private AdminServer admin;

    @Before
    public void setUp() throws ReflectiveOperationException {
        admin = Screens.start();
    }

    /** The list of the class tab the pager shows first. */
    static RecyclerView firstTabList(FragmentActivity screen, int listId) {
        Host.waitFor(() -> {
            List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
            return !fragments.isEmpty() && fragments.get(0).getView() != null;
        });
        return screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(listId);
    }

    /** The editor once its page is loaded, and the picture it shows. */
    static Bitmap picture(EditSurface surface) {
        Bitmap[] shown = new Bitmap[1];
        Host.waitFor(() -> {
            surface.getBitmap(b -> shown[0] = b);
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void svgPageOfAClassIsFilledUndoneAndFinished() {
        PaintActivity tabs = open(PaintActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaintActivity.class));
        ViewPager pager = tabs.findViewById(R.id.viewpager);
        Host.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // 动物 -> 可爱宠物 -> 小猫 (an svg page): downloaded through the stand-in's bucket into a project
        tapRow(firstTabList(tabs, R.id.recyclerView), 0);
        Activity pages = next(tabs);
        assertEquals("11", pages.getIntent().getStringExtra("classification"));
        tapRow(pages.findViewById(R.id.recyclerView), 0);
        EditActivity editor = (EditActivity) next(pages);
        assertEquals("101", editor.getIntent().getStringExtra("project_id"));
        EditSurface surface = editor.findViewById(R.id.editor);
        Bitmap before = picture(surface);
        int w = before.getWidth();
        int h = before.getHeight();
        assertEquals(Color.WHITE, before.getPixel(w / 2, h * 35 / 100));
        assertFalse(editor.findViewById(R.id.iv_undo).isEnabled());

        // a colour of the palette, then a tap in the cat's head fills the whole head
        int colour = PaintingRelatedCons.getLuminanceAllColors(editor).get(0).get(3);
        tapRow(editor.findViewById(R.id.rv_colors), 3);
        View toolPane = editor.findViewById(R.id.tool_pane);
        float scale = Math.min(surface.getWidth() / (float) w, (surface.getHeight() - toolPane.getHeight()) / (float) h);
        float left = (surface.getWidth() - w * scale) / 2;
        float top = (surface.getHeight() - toolPane.getHeight() - h * scale) / 2;
        touch(surface, left + w * 0.5f * scale, top + h * 0.35f * scale);
        Bitmap filled = picture(surface);
        assertEquals(colour | 0xff000000, filled.getPixel(w / 2, h * 35 / 100));
        assertEquals(colour | 0xff000000, filled.getPixel(w * 4 / 10, h * 55 / 100));
        // the body is another area, the outline stays black
        assertEquals(Color.WHITE, filled.getPixel(w / 2, h * 90 / 100));
        Host.waitFor(() -> editor.findViewById(R.id.iv_undo).isEnabled());
        editor.findViewById(R.id.iv_undo).performClick();
        assertEquals(Color.WHITE, picture(surface).getPixel(w / 2, h * 35 / 100));
        Host.waitFor(() -> editor.findViewById(R.id.iv_redo).isEnabled());
        editor.findViewById(R.id.iv_redo).performClick();
        assertEquals(colour | 0xff000000, picture(surface).getPixel(w / 2, h * 35 / 100));

        // done -> 分享 exports the picture to the finishing screen: a frame on it, saved to the gallery
        editor.findViewById(R.id.image_done).performClick();
        Host.waitFor(() -> editor.findViewById(R.id.llShare) != null);
        editor.findViewById(R.id.llShare).performClick();
        FinalizationActivity finish = (FinalizationActivity) next(editor);
        File exported = new File(finish.getIntent().getStringExtra("path"));
        assertTrue(exported.length() > 0);
        finish.findViewById(R.id.ll_frame).performClick();
        RecyclerView frames = finish.findViewById(R.id.rv_border);
        assertEquals(View.VISIBLE, frames.getVisibility());
        tapRow(frames, 0);
        finish.findViewById(R.id.iv_save).performClick();
        assertEquals("保存成功", toast());
    }

    @Test
    public void pictureWithoutSvgIsFilledByTapsAndUploaded() {
        PaintItemActivity pages = open(PaintItemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaintItemActivity.class).putExtra("classification", "11"));
        // 小鱼 has no svg: its picture is coloured by taps
        tapRow(pages.findViewById(R.id.recyclerView), 1);
        PaintingDetailsActivity details = (PaintingDetailsActivity) next(pages);
        ColourImageView fillArea = details.findViewById(R.id.image_fill_area);
        Host.waitFor(() -> fillArea.getmBitmap() != null && !fillArea.getImageMatrix().isIdentity());
        details.findViewById(R.id.iv_color_2).performClick();
        int colour = PaintingRelatedCons.getLuminanceAllColors(details).get(0).get(2) | 0xff000000;
        float[] body = {90, 100};
        Matrix toView = fillArea.getImageMatrix();
        toView.mapPoints(body);
        touch(fillArea, body[0], body[1]);
        Host.waitFor(() -> fillArea.getmBitmap().getPixel(90, 100) == colour);
        // the area is closed by the outline: the outside stays white, the eye too
        assertEquals(Color.WHITE, fillArea.getmBitmap().getPixel(10, 10));
        assertEquals(Color.WHITE, fillArea.getmBitmap().getPixel(60, 92));
        assertTrue(details.findViewById(R.id.iv_undo).isEnabled());

        // done uploads the picture: the stand-in keeps the work, the page list shows it, the finishing screen opens
        details.findViewById(R.id.image_done).performClick();
        Activity finish = next(details);
        assertTrue(finish instanceof FinalizationActivity);
        List<JsonObject> works = admin.where("homecolouredDrawing", x -> x.get("drawingModel").getAsString().equals("102"));
        assertEquals(1, works.size());
        String key = works.get(0).get("previewimg").getAsString();
        assertEquals(key, finish.getIntent().getStringExtra("mImageUrl"));
        assertTrue(admin.objects.get("oss.school-app.example/" + key).length > 0);
        assertTrue(details.isFinishing());
        RecyclerView list = pages.findViewById(R.id.recyclerView);
        Host.waitFor(() -> ((com.nortaro.aie_teacher.huihua.bean.PaintModelListBean.RowsBean)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1)).smailimg.equals(key));
        assertNotEquals("", key);
    }
}
