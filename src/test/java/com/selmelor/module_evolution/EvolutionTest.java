package com.selmelor.module_evolution;

import static com.selmelor.lesson.Screens.tap;
import static com.selmelor.lesson.Screens.tapText;
import static com.selmelor.lesson.Screens.text;
import static com.selmelor.lesson.Screens.toast;
import static com.selmelor.lesson.Screens.touch;
import static com.selmelor.lesson.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.diegocarloslima.byakugallery.sample.TouchImageViewSampleActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.nortaro.host.Host;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.lesson.Screens;
import com.selmelor.module_evolution.ui.CharDetailActivity;
import com.selmelor.module_evolution.ui.CommonCharActivity;
import com.selmelor.module_evolution.ui.InputActivity;
import com.selmelor.module_evolution.ui.TeachMaterialActivity;
import com.selmelor.mybase.util.TokenUtil;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Character evolution: the home lists, changing the textbook, looking a character up and its detail tabs. */
@RunWith(NativeHostTestRunner.class)
public class EvolutionTest {

    private AdminServer admin;

    @Before
    public void setUp() throws Exception {
        Screens.freshEventBus();
        admin = Host.freshAdmin();
        TokenUtil.saveToken("seed-token-1");
    }

    private static Activity home() {
        Activity home = Host.open("/module_evolution/ui/EntranceActivity");
        Host.waitFor(() -> withText(home, "日") != null && withText(home, "部教版 (一年级上册)") != null);
        return home;
    }

    @Test
    public void homeListsCommonAndTextbookCharactersAndTheTextbookCanChange() {
        Activity home = home();
        // common characters (日月山水), then every volume with its characters
        assertNotNull(withText(home, "水"));
        assertNotNull(withText(home, "二年级上册"));
        assertNotNull(withText(home, "木"));
        tap(home, R.id.tv_common_more);
        Activity all = Host.next(home);
        assertTrue(all instanceof CommonCharActivity);
        Host.waitFor(() -> withText(all, "山") != null);
        assertNull(withText(all, "火"));

        tap(home, R.id.tv_reset);
        Activity material = Host.next(home);
        assertTrue(material instanceof TeachMaterialActivity);
        tapText(material, "二年级上册");
        assertTrue(material.isFinishing());
        Host.waitFor(() -> withText(home, "部教版 (二年级上册)") != null);
        assertNull(withText(home, "一年级上册"));
        assertNotNull(withText(home, "木"));
    }

    @Test
    public void aCharacterShowsItsEvolutionInterpretationAndWords() {
        Activity home = home();
        tap(withText(home, "日"));
        CharDetailActivity detail = (CharDetailActivity) Host.next(home);
        ViewPager pager = detail.findViewById(R.id.viewPager);
        Host.waitFor(() -> pager.getAdapter() != null);
        assertEquals("日", text(detail.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("演变", pager.getAdapter().getPageTitle(0));
        Screens.idle();
        View evolution = null, words = null;
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            int tab = f.getArguments().getInt("tabId");
            if (tab == 0) evolution = f.getView();
            if (tab == 3) words = f.getView();
        }
        FlexboxLayout chips = words.findViewById(R.id.flex_layout);
        assertEquals(View.VISIBLE, chips.getVisibility());
        assertEquals(3, chips.getChildCount());
        assertNotNull(withText(chips, "生日"));
        // the evolution picture (600 x 200) opens the zoomable viewer
        View picture = evolution.findViewById(R.id.sdwOne);
        assertEquals(View.VISIBLE, picture.getVisibility());
        tap(picture);
        assertEquals(TouchImageViewSampleActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lookingUpTypedCharacters() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity home = home();
        tap(home, R.id.etContent);
        Activity input = Host.next(home);
        assertTrue(input instanceof InputActivity);
        // nothing typed: asked for; hold to talk: the recognizer stand-in does not start
        tap(input, R.id.ivGo);
        assertEquals("请输入要查的字", toast());
        touch(input.findViewById(R.id.llYuyin), MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals("启动语音识别失败", toast());
        touch(input.findViewById(R.id.llYuyin), MotionEvent.ACTION_UP, 1, 1);
        // a character the dictionary lacks is left out; none found is said
        ((EditText) input.findViewById(R.id.etContent)).setText("天");
        tap(input, R.id.ivGo);
        Host.waitFor(() -> "没有查到这个字".equals(toast()));
        ((EditText) input.findViewById(R.id.etContent)).setText("火天日");
        tap(input, R.id.ivGo);
        tapText(input, "火");
        CharDetailActivity detail = (CharDetailActivity) Host.next(input);
        Host.waitFor(() -> "火".equals(text(detail.getWindow().getDecorView(), R.id.tvTitle)));
        assertNotNull(withText(input, "日"));
    }

    @Test
    public void aPhotoOpensTheLookUpWithTheTextRead() throws Exception {
        File photo = Screens.photo("ri.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 9});
        JsonObject image = new JsonObject();
        image.addProperty("md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(photo.toPath())))));
        image.addProperty("text", "日月");
        admin.insert("calligraphyImage", image);
        Activity home = home();
        tap(home, R.id.llPaizhao);
        Screens.answerPicture(home, photo);
        Host.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity input = Host.next(home);
        assertEquals("日月", ((EditText) input.findViewById(R.id.etContent)).getText().toString());
        tap(input, R.id.ivGo);
        Host.waitFor(() -> withText(input, "月") != null);
        assertNotNull(withText(input, "日"));
    }

    @Test
    public void aCharacterGoneFromTheDictionaryShowsTheServerMessage() {
        Activity home = home();
        admin.remove("evolutionCharacter", "1");
        tap(withText(home, "日"));
        Activity detail = Host.next(home);
        Host.waitFor(() -> "没有这个字".equals(toast()));
        assertNull(((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter());
    }
}
