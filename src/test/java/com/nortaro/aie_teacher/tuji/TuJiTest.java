package com.nortaro.aie_teacher.tuji;

import static com.nortaro.module_art_image.ArtScreens.routed;
import static com.nortaro.module_art_image.ArtScreens.tap;
import static com.nortaro.module_art_image.ArtScreens.tapRow;
import static com.nortaro.module_art_image.ArtScreens.text;
import static com.nortaro.module_art_image.ArtScreens.toast;
import static com.nortaro.module_art_image.ArtScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.nortaro.aie_teacher.R;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.nortaro.module_art_image.ArtScreens;
import com.selmelor.mybase.util.TokenUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Picture atlas: first- and second-level categories, their materials in the viewer, and the search by name. The
 * route /tuji/TuJiMainActivity is in the app's route table, still kept out of the build, so the screen is started
 * with the intent that route builds (TishengIntentUtil mszq:mstj: type 0, name "").
 */
@RunWith(NativeHostTestRunner.class)
public class TuJiTest {

    private Activity atlas;

    @Before
    public void setUp() throws Exception {
        ArtScreens.freshEventBus();
        Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TuJiMainActivity.class)
                .putExtra("type", "0").putExtra("name", "");
        atlas = Robolectric.buildActivity(TuJiMainActivity.class, intent).setup().get();
        Host.waitFor(() -> withText(atlas, "放风筝") != null);
    }

    @Test
    public void categoriesListMaterialsThatOpenInTheViewer() {
        assertEquals("图集", text(atlas, R.id.tv_header_title));
        SlidingTabLayout first = atlas.findViewById(R.id.tabLayout);
        assertEquals(2, first.getTabCount());
        assertEquals("风景", first.getTitleView(1).getText().toString());
        // the first category's own tabs: its second-level categories
        assertNotNull(withText(atlas, "素描"));
        assertNotNull(withText(atlas, "小猫钓鱼"));
        tapRow(atlas, "小猫钓鱼");
        Activity viewer = routed();
        assertEquals("2/2", ((TextView) viewer.findViewById(com.nortaro.module_art_image.R.id.tvIndex)).getText().toString());
        // the thumb is shown first, the full picture on asking
        assertEquals(View.VISIBLE, viewer.findViewById(com.nortaro.module_art_image.R.id.tvHd).getVisibility());
    }

    @Test
    public void searchFindsMaterialsOfTheTypeByName() {
        tap(atlas, R.id.tv_enter_search);
        EditText field = atlas.findViewById(R.id.et_text);
        // nothing typed: asked for, nothing sent
        tap(atlas, R.id.iv_search);
        assertEquals("请输入要搜索的内容", toast());
        field.setText("湖");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = atlas.findViewById(R.id.rvSearchResult);
        Host.waitFor(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, atlas.findViewById(R.id.llNormalResult).getVisibility());
        assertNotNull(withText(atlas, "湖边小屋"));
        field.setText("没有的");
        tap(atlas, R.id.iv_search);
        Host.waitFor(() -> withText(atlas, "没有找到相关素材") != null);
        // closing the search goes back to the categories
        tap(atlas, R.id.iv_clear);
        assertEquals(View.VISIBLE, atlas.findViewById(R.id.llNormalResult).getVisibility());
        assertNull(withText(atlas, "没有找到相关素材"));
    }
}
