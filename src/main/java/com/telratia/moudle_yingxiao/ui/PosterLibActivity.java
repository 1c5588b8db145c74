/*
 * Shows marketing poster categories as swipeable tabs, one list page per category, with title-bar
 * shortcuts to history and search. initView attaches the presenter and asks for the category
 * labels. onSuccess builds a page and a tab title for each label, or shows an empty view when none
 * come back. The pager adapter reads the shared mFragments and mTitles lists, so both must be
 * filled in the same order before the adapter is set. Umeng analytics is told of each resume and
 * pause.
 */
package com.telratia.moudle_yingxiao.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.R2;
import com.telratia.moudle_yingxiao.bean.PosterLibBean;
import com.telratia.moudle_yingxiao.contract.PosterLibContract;
import com.telratia.moudle_yingxiao.presenter.PosterLibPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.greendao.DbManager;
import com.selmelor.mybase.util.ReloginUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PosterLibActivity extends MyActivity<PosterLibPresenter> implements PosterLibContract.View {

    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlTitle;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;
    @BindView(R2.id.ivRight)
    ImageView mIvRight;
    @BindView(R2.id.ivLeft)
    ImageView mIvLeft;

    private PosterLibPresenter mLibPresenter;
    /**
     * Parallel lists: the fragment at index i belongs to the tab title at index i.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private MyPagerAdapter mPagerAdapter;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, PosterLibActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_lib;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        DbManager.get().init(this);
        mLibPresenter = new PosterLibPresenter();
        mLibPresenter.attachView(this);
        mTvTitle.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvTitle.setText("营销海报");
        mIvRight.setImageResource(R.mipmap.clock);
        mIvLeft.setImageResource(R.mipmap.search_small);
        mIvLeft.setColorFilter(getResources().getColor(R.color.color_333));
        getLabel();
    }

    private void getLabel() {
        mLibPresenter.posterlabel();
    }


    @Override
    public void onSuccess(final PosterLibBean bean) {
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                getLabel();
            }
        });
        // A null or empty label list shows the no-content view instead of tabs.
        if (bean.data != null && bean.data.size() > 0) {
            setViewpager(bean);
        } else {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    private void setViewpager(final PosterLibBean bean) {
        // Clearing first means a repeated success, for example after a re-login retry, rebuilds
        // the tabs instead of appending duplicates.
        mFragments.clear();
        mTitles.clear();
        for (int i = 0; i < bean.data.size(); i++) {
            mTitles.add(bean.data.get(i).value);
            // Each label's value becomes the tab text, and its id, as a string, becomes the page's
            // argument.
            mFragments.add(PosterLibListFragment.init(bean.data.get(i).id + ""));
        }
        // A new adapter is set only after the lists are filled, and the tab layout is attached
        // only after the pager has that adapter.
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // Keeping as many offscreen pages as there are tabs keeps every page alive while swiping;
        // with 4 labels the limit is 4.
        mViewPager.setOffscreenPageLimit(mTitles.size());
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
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLabel();
            }
        });
    }

    @OnClick({R2.id.imageBack, R2.id.ivRight, R2.id.ivLeft})
    public void onViewClicked(View view) {
        // Ids are compared with if/else against R rather than a switch, since library module ids
        // are not compile-time constants; R2 ids serve only in the annotations.
        int i = view.getId();
        if (i == R.id.imageBack) {
            finish();
        } else if (i == R.id.ivRight) {
            PosterHistoryActivity.action(this);
        } else if (i == R.id.ivLeft) {
            SearchPosterActivity.action(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        /**
         * Left empty so pages are not taken down as the pager scrolls, replacing the default that
         * would detach the page's fragment.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

}
