/*
 * Hosts two pages in a ViewPager that is kept in step with a segmented tab bar in both directions.
 * The activity listens on the default EventBus for as long as it lives. The first page is built
 * from three intent extras and kept in a field so incoming events can fill it; the second is a new
 * instance built on each initView. Registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.frag.FontWenjiFragment;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.frag.FontWordFragment;
import com.selmelor.calligraphy.workbook.bean.EventFontBean;
import com.selmelor.mybase.MyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 书法创作：编辑页（FontWordFragment）和文集页（FontWenjiFragment）。
 * 文集里选中的课文（EventFontBean type 2）放进编辑页并切回编辑页。
 */
public class FontWordActivity extends MyActivity {

    /**
     * Extra keys read in initView. A caller that omits one of them passes null for that value into
     * FontWordFragment.instance.
     */
    private static final String EXERCISE_NAME = "exercise_name";
    private static final String EXERCISE_AUTHOR = "exercise_author";
    private static final String EXERCISE_CONTENT = "exercise_content";

    @BindView(R.id.tab_layout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Kept so onEvent can reach the edit page directly instead of looking it up through the pager.
     */
    private FontWordFragment mWordFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_word;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // The registration lasts until onDestroy. While registered, onEvent receives every posted
        // EventFontBean on the main thread.
        EventBus.getDefault().register(this);
        mWordFragment = FontWordFragment.instance(getIntent().getStringExtra(EXERCISE_NAME),
                getIntent().getStringExtra(EXERCISE_AUTHOR), getIntent().getStringExtra(EXERCISE_CONTENT));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mWordFragment);
        fragments.add(FontWenjiFragment.instance());
        // The adapter hands out the two instances from the list. FragmentPagerAdapter calls
        // getItem only when the fragment manager holds no fragment for a position, so restored
        // fragments can be shown instead of these.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Tab titles follow the same order as the fragments list, so a tab position and a page
        // position always name the same page.
        mTabLayout.setTabData(new String[]{"创作", "文集"});
        // Selecting a tab moves the pager, and the page listener below moves the tab, keeping the
        // two in step whichever one the user touches. Reselecting a tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventFontBean bean) {
        // Only type 2 events are handled, and any other type is ignored. Page 0 is selected first,
        // then the fragment receives the name, author and body.
        if (bean.type == 2) {
            mViewPager.setCurrentItem(0);
            mWordFragment.setInfo(bean.name, bean.author, bean.body);
        }
    }

    /**
     * Bound to iv_finish; it closes the activity without setting a result.
     */
    @OnClick(R.id.iv_finish)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Every error reported to this activity shows the same toast, whatever the Throwable is.
        toast("网络错误");
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching this activity once
        // destruction has begun.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
