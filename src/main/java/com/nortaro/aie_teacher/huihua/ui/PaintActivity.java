/*
 * Screen that fetches one page of rows from the list API and builds a tab for each row, titled
 * with the row's name and backed by a PaintFragment created for that row's id. initView sets the
 * status bar color and starts getData. On success the loading indicator is hidden and the response
 * code is passed to ReloginUtil. The screen then either wires the tabs into the sliding tab layout
 * and view pager or shows the empty view. On failure it shows a retry view that calls getData
 * again. The subscription is disposed in onDestroy, and onResume and onPause report the screen to
 * MobclickAgent.
 */
package com.nortaro.aie_teacher.huihua.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.bean.PaintAllBean;
import com.nortaro.aie_teacher.network.api.RetrofitClient2;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.ReloginUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PaintActivity extends MyActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Only ever reset to 1 and never incremented here, so every request asks for the first page.
     */
    private int mPage = 1;
    private Disposable mDisposable;
    /**
     * With a single page requested, at most this many rows become tabs.
     */
    public int mPageSize = 100;

    /**
     * Starts this screen from the given activity; no extras are passed.
     */
    public static void action(Activity activity) {
        Intent intent = new Intent(activity, PaintActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void initView() {
        //设置状态栏颜色
        BarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.color_266efe));

        getData();
    }

    public void getData() {
        // Same endpoint that PaintFragment pages through; here the third argument is "0" and no id
        // is given, whereas each fragment passes "1" and its own row id.
        mDisposable = RetrofitClient2.getInstance().getApi().list(mPage, mPageSize, "0", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaintAllBean>() {
                    @Override
                    public void accept(PaintAllBean mListBeans) throws Exception {
                        hideLoading();
                        // The response code and message go to ReloginUtil before the rows are
                        // read; the empty callback means nothing extra runs here afterwards.
                        ReloginUtil.reLoginWithCode(mListBeans.code, mListBeans.msg, () -> {});
                        if (mListBeans.rows != null && mListBeans.rows.size() > 0) {
                            // Titles and ids are built in parallel, so index i in both lists
                            // refers to the same row. For example, rows A (id 7) and B (id 9) give
                            // titles [A, B] and fragments for ids 7 and 9, in that order.
                            List<String> bookClassicTitles = new ArrayList<>();
                            List<String> bookIds = new ArrayList<>();
                            for (int i = 0; i < mListBeans.rows.size(); i++) {
                                PaintAllBean.RowsBean dataBean = mListBeans.rows.get(i);
                                bookClassicTitles.add(dataBean.name);
                                bookIds.add(dataBean.id);
                            }
                            ArrayList<Fragment> mFragments = new ArrayList<>();
                            for (int i = 0; i < bookClassicTitles.size(); i++) {
                                Fragment fragment = PaintFragment.instance(bookIds.get(i));
                                mFragments.add(fragment);
                            }
                            // The title array and fragment list have equal length and order, which
                            // keeps each tab's label matched to its page.
                            mTabLayout.setViewPager(mViewPager, bookClassicTitles.toArray(new String[bookClassicTitles.size()]), PaintActivity.this, mFragments);

                        } else {
                            // A null or empty row list shows the empty state instead of tabs.
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry resets the page and repeats the whole request.
                                mPage = 1;
                                getData();
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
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

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy() stops a late response from touching the tab layout of
        // a destroyed activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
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
    public int getLayoutId() {
        return R.layout.activity_paint;
    }
}
