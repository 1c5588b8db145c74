/*
 * Drives the character-evolution screens on a host Device against an admin server. setUp starts
 * the server, opens the tile and waits for the first-grade textbook heading. Each test then taps
 * and types by view id or visible text, and checks texts, the current activity and toasts. The
 * first test looks up typed characters and opens one character's details. The second switches the
 * textbook, tries an empty and an unknown look-up, and removes a dictionary row on the server
 * before tapping a character the home still lists.
 */
package com.selmelor.module_evolution;

import static com.selmelor.calligraphy.Ui.shows;
import static com.selmelor.calligraphy.Ui.text;
import static com.selmelor.calligraphy.Ui.waitShows;
import static com.selmelor.calligraphy.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.diegocarloslima.byakugallery.sample.TouchImageViewSampleActivity;
import com.nortaro.host.Device;
import com.nortaro.host.admin.AdminServer;
import com.nortaro.host.nativehost.NativeHostTestRunner;
import com.selmelor.calligraphy.Ui;
import com.selmelor.module_evolution.ui.CharDetailActivity;
import com.selmelor.module_evolution.ui.EntranceHanziActivity;
import com.selmelor.module_evolution.ui.InputActivity;
import com.selmelor.module_evolution.ui.TeachMaterialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Character evolution from its tile (汉字演变): typed characters looked up and one's evolution and words; the
 *  textbook changed, the empty and unknown look-ups. */
@RunWith(NativeHostTestRunner.class)
public class EvolutionTest {

    /**
     * Started fresh in setUp; the second test removes a row from its evolutionCharacter table
     * during the run.
     */
    private AdminServer admin;
    private Device phone;

    @Before
    public void setUp() {
        admin = Ui.start();
        phone = Ui.tile("汉字演变");
        // Waiting for the heading lets the home finish loading before any test taps a character by
        // its text.
        waitShows(phone, "部教版 (一年级上册)");
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void typedCharactersAreLookedUpAndOneShowsItsEvolution() {
        phone.tap("etContent");
        assertTrue(phone.current() instanceof InputActivity);
        // a character the dictionary lacks is left out
        phone.type("etContent", "火天日");
        phone.tap("ivGo");
        // Results arrive asynchronously, so the test waits for the second row before reading; the
        // #-suffixed ids address result rows by position.
        waitShows(phone, "tv_evolu#2");
        assertEquals("火", text(phone, "tv_evolu#1"));
        assertEquals("日", text(phone, "tv_evolu#2"));
        // No third row: of the three typed characters, 天 finds nothing, so only two rows show.
        assertFalse(shows(phone, "tv_evolu#3"));
        phone.tap("火");
        assertTrue(phone.current() instanceof CharDetailActivity);
        waitShows(phone, "演变");
        assertEquals("火", text(phone, "tvTitle"));
        // The 组词 tab loads its words for 火 before 火山 can show.
        phone.tap("组词");
        waitShows(phone, "火山");
        phone.tap("演变");
        phone.tap("sdwOne");
        assertTrue(phone.current() instanceof TouchImageViewSampleActivity);
    }

    @Test
    public void theTextbookChangesAndEmptyOrUnknownLookUpsAreSaid() {
        // Leads through TeachMaterialActivity back to EntranceHanziActivity, whose heading then
        // names the chosen book.
        phone.tap("切换教材");
        assertTrue(phone.current() instanceof TeachMaterialActivity);
        phone.tap("二年级上册");
        assertTrue(phone.current() instanceof EntranceHanziActivity);
        waitShows(phone, "部教版 (二年级上册)");
        assertFalse(shows(phone, "一年级上册"));
        assertTrue(shows(phone, "木"));

        phone.tap("etContent");
        // Tapped with nothing typed, the look-up stops at a toast.
        phone.tap("ivGo");
        waitToast("请输入要查的字");
        phone.type("etContent", "天");
        phone.tap("ivGo");
        waitToast("没有查到这个字");
        phone.back();

        // a character gone from the dictionary since the home was listed
        admin.remove("evolutionCharacter", "1");
        // The home still lists 日, but its row is gone on the server, so the tap ends in a
        // different toast from the look-up miss above.
        phone.tap("日");
        waitToast("没有这个字");
    }
}
