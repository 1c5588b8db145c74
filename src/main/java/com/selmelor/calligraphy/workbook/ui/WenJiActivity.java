/*
 * Fetches the article categories and builds one tab and one WenJiFragment per category, passing
 * each fragment the category id and the sign this screen was opened with. The request runs on an
 * IO thread and updates views on the main thread. An empty result shows the no-content view, and a
 * failure shows a retry view. The activity also pushes itself onto ActivityManager in initView.
 * Its PagerAdapter is reused by the font and stroke-video screens as a pager over a fixed list.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.bean.ArticleClassifyBean;
import com.selmelor.calligraphy.workbook.frag.WenJiFragment;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.manager.ActivityManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 文集：每个文章分类一页WenJiFragment。sign传给课程列表，决定点课文后做什么（"2"把正文交回写字白板）
 */
public class WenJiActivity extends MyActivity {

    private static final String SIGN = "sign";

    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    private String mSign;

    public static void action(Activity activity, String sign) {
        Intent intent = new Intent(activity, WenJiActivity.class);
        intent.putExtra(SIGN, sign);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_wenji;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // 选中课文（sign "2"）时和课程列表一起关闭
        ActivityManager.getManager().push(this);
        // A missing or empty sign falls back to "1", so fragments never receive null or "" as
        // their sign.
        mSign = getIntent().getStringExtra(SIGN);
        if (TextUtils.isEmpty(mSign)) {
            mSign = "1";
        }
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("文集");
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getClassify();
    }

    private void getClassify() {
        showLoading();
        // The first argument "1" asks for article categories, where ZitiActivity passes "0" for
        // fonts.
        RetrofitClient.getInstance().getApi().listClass("1", "1", "500")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArticleClassifyBean>() {
                    @Override
                    public void accept(ArticleClassifyBean bean) throws Exception {
                        hideLoading();
                        // A null or empty list stops here with the no-content view; the pager and
                        // tabs are never given an adapter.
                        if (bean.rows == null || bean.rows.size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                            return;
                        }
                        List<String> titles = new ArrayList<>();
                        List<Fragment> fragments = new ArrayList<>();
                        // Titles and fragments are added in the same order, so index i in both
                        // lists is the same category; PagerAdapter relies on that pairing.
                        for (ArticleClassifyBean.RowsBean row : bean.rows) {
                            titles.add(row.name);
                            fragments.add(WenJiFragment.instance(row.id, mSign));
                        }
                        // The adapter must be set before setViewPager, which reads the page count
                        // and titles from it to build the tabs.
                        mViewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), titles, fragments));
                        mTabLayout.setViewPager(mViewPager);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getClassify();
                            }
                        });
                    }
                });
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

    }

    /**
     * Pages are a fixed, prebuilt list: getItem, getCount and getPageTitle all index the two lists
     * given here, so both must be the same length.
     */
    static class PagerAdapter extends FragmentPagerAdapter {

        private final List<String> mTitles;
        private final List<Fragment> mFragments;

        PagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
            super(fm);
            mTitles = titles;
            mFragments = fragments;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        /**
         * The empty override skips FragmentPagerAdapter's detach, so a page that leaves the
         * offscreen range keeps its fragment view and state instead of having them torn down.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
