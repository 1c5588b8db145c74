/*
 * Builds small subclasses of MySuperBaseActivity and MySuperBaseFragment under Robolectric, each
 * inflating one layout with an empty initView, and checks the no-content and bad-network views the
 * bases add. The activity tests show a tip, hide it and show another, and click the bad-network
 * root to see the retry listener run. The fragment test recreates the fragment's view with detach
 * and attach before showing the tip again.
 */
package com.selmelor.mybase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.nortaro.host.nativehost.NativeHostTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The base screen inflates its layout by R id and fills the no-content and bad-network stubs. */
@RunWith(NativeHostTestRunner.class)
public class MySuperBaseActivityTest {

    /**
     * Minimal activity for the tests; retried counts clicks handed to the retry listener.
     */
    public static class Screen extends MySuperBaseActivity {
        int retried;
        View.OnClickListener retry = v -> retried++;

        @Override
        public int getLayoutId() {
            return R.layout.activity_banji_choose;
        }

        @Override
        public void initView() {
        }
    }

    @Test
    public void noContentShowsTheTipOnceInflated() {
        // setup drives the activity through create, start and resume, so its layout is inflated
        // before the views are used.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.showNoContentView("暂无班级", R.drawable.r_10_f0f0f0);
        TextView tip = screen.findViewById(R.id.noContentText);
        assertEquals("暂无班级", tip.getText().toString());

        // Shown again, the stub keeps its first tip.
        screen.hideNoContentView();
        // The second tip differs, so the assertion can tell whether the stub's text was replaced.
        screen.showNoContentView("其他", R.drawable.r_10_f0f0f0);
        assertEquals("暂无班级", ((TextView) screen.findViewById(R.id.noContentText)).getText().toString());
    }

    public static class Part extends MySuperBaseFragment {
        @Override
        public int getLayoutId() {
            return R.layout.activity_banji_choose;
        }

        @Override
        public void initView() {
        }
    }

    @Test
    public void noContentShowsInTheNewViewOfAFragment() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragments = screen.getSupportFragmentManager();
        Part part = new Part();
        // commitNow runs the transaction at once, so the fragment's view exists before
        // showNoContentView.
        fragments.beginTransaction().add(android.R.id.content, part).commitNow();
        part.showNoContentView("暂无班级", R.drawable.r_10_f0f0f0);

        // The view is made anew (as a pager does with a page it left): the tip shows in the new view.
        fragments.beginTransaction().detach(part).commitNow();
        fragments.beginTransaction().attach(part).commitNow();
        part.showNoContentView("暂无班级", R.drawable.r_10_f0f0f0);
        // mContentView holds the new view, so the tip must be found there and shown.
        TextView tip = part.mContentView.findViewById(R.id.noContentText);
        assertTrue(tip != null && tip.isShown());
        assertEquals("暂无班级", tip.getText().toString());
    }

    @Test
    public void badNetworkPageCallsRetry() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.showBadNetworkView(screen.retry);
        // performClick returns true only when a click listener ran, and retried proves it was the
        // one passed in.
        assertTrue(screen.findViewById(R.id.badNetworkRootView).performClick());
        assertEquals(1, screen.retried);
    }
}
