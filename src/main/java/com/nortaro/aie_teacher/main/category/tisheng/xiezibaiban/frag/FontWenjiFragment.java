/*
 * Loads a list of entries when the view is initialised and shows one tab per entry, each page a
 * WenJiFragment built from the entry's id and "3". getArticle shows the loading indicator and
 * subscribes on the io scheduler, observing on the main thread. Success hides the indicator and
 * builds the pager. Failure shows a retry view that runs getArticle again. mTitles and mlistID are
 * filled in the same loop, so index i in each refers to the same entry, and the pager adapter's
 * constructor relies on that. The single subscription is disposed in onDestroyView.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.frag;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.calligraphy.workbook.bean.ArticleClassifyBean;
import com.selmelor.calligraphy.workbook.frag.WenJiFragment;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.mybase.MyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FontWenjiFragment extends MyFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private List<String> mTitles = new ArrayList<>();
    private List<String> mlistID;
    private List<Fragment> mFragments = new ArrayList<>();
    private Disposable mDisposable;

    public static FontWenjiFragment instance() {
        Bundle args = new Bundle();
        FontWenjiFragment fragment = new FontWenjiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        getArticle();
    }

    private void getArticle() {
        showLoading();
        mDisposable = RetrofitClient.getInstance().getApi().listClass("1", "1", "500")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArticleClassifyBean>() {
                    @Override
                    public void accept(ArticleClassifyBean bean) throws Exception {
                        hideLoading();
                        setAdapter(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The loading indicator stays visible until the retry click hides it, just
                        // before getArticle shows it again.
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hideLoading();
                                getArticle();
                            }
                        });
                    }
                });
    }

    private void setAdapter(ArticleClassifyBean bean) {
        // A null rows list leaves any existing tabs and pager adapter untouched.
        if (bean.rows != null) {
            // mTitles is cleared in place because the same list object is handed to the pager
            // adapter. mlistID, in contrast, is replaced with a new list.
            mTitles.clear();
            mlistID = new ArrayList<>();
            for (int i = 0; i < bean.rows.size(); i++) {
                mTitles.add(bean.rows.get(i).name);
                mlistID.add(bean.rows.get(i).id);
            }

            WenjiPagerAdapter adapter = new WenjiPagerAdapter(getChildFragmentManager(), mTitles);
            mViewPager.setAdapter(adapter);
            mTabLayout.setViewPager(mViewPager);
        }
    }

    /**
     * Builds every page fragment up front in its constructor, then serves the prebuilt fragments
     * by position from the shared mFragments list.
     */
    class WenjiPagerAdapter extends FragmentPagerAdapter {

        private final List<String> titles;

        public WenjiPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
            // mFragments belongs to the outer fragment, so each new adapter discards the previous
            // adapter's fragments before creating one per title.
            mFragments.clear();
            for (int i = 0; i < titles.size(); i++) {
                mFragments.add(WenJiFragment.instance(mlistID.get(i), "3"));
            }
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Leaving this empty skips FragmentPagerAdapter's detach, so pages scrolled off screen
         * stay attached along with their views.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    /**
     * getArticle's failure path handles errors itself and does not route through this method.
     */
    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));

        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getArticle();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_font_article;
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a response that is still pending from touching the pager and tab views
        // after they are gone.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroyView();
    }
}
