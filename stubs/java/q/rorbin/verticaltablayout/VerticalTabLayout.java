// Stand-in for VerticalTabLayout: a scrolling column of tabs; the selected tab's fragment is shown in a container.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selectedPosition = 0;
    private FragmentManager fragmentManager;
    private int containerResid;
    private List<Fragment> fragments;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only each tab's title and background are used; getIcon and getBadge are never called, so
     * tabs show no icon or badge in this stub, unlike VerticalTabLayout, which draws both.
     */
    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabView tab = new TabView(getContext());
            tab.setTitle(adapter.getTitle(i));
            tab.setBackground(adapter.getBackground(i));
            tab.setChecked(i == selectedPosition);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** each tab shows its fragment (same index) in the container view */
    public void setupWithFragment(FragmentManager manager, int containerResid, List<Fragment> fragments) {
        fragmentManager = manager;
        this.containerResid = containerResid;
        this.fragments = fragments;
        showFragment();
    }

    private void showFragment() {
        if (fragmentManager == null || selectedPosition >= fragments.size()) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (!fragments.contains(fragment) && fragment.getId() == containerResid) transaction.remove(fragment);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == selectedPosition) {
                if (fragment.isAdded()) transaction.show(fragment);
                else transaction.add(containerResid, fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    public TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void setTabSelected(int position) {
        boolean reselected = position == selectedPosition;
        selectedPosition = position;
        for (int i = 0; i < getTabCount(); i++) getTabAt(i).setChecked(i == position);
        showFragment();
        TabView tab = getTabAt(position);
        for (OnTabSelectedListener listener : listeners) {
            if (reselected) listener.onTabReselected(tab, position);
            else listener.onTabSelected(tab, position);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}
