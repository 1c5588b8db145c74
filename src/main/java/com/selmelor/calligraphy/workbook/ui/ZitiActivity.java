/*
 * Lists font categories as tabs, each page a ZitiFragment for that category's id, with the same
 * empty-result and retry handling as the article collection screen. Categories are fetched once
 * from initView on an IO thread, and the pager is built on the main thread. Tapping retry after a
 * network failure repeats the whole fetch.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.bean.ArticleClassifyBean;
import com.selmelor.calligraphy.workbook.frag.ZitiFragment;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 字体：每个字体分类一页ZitiFragment，选中（下载）字体后关闭
 */
public class ZitiActivity extends MyActivity {

    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, ZitiActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_ziti;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("字体");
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
        // 字体分类的type为"0"，与fontList的字体type一致
        RetrofitClient.getInstance().getApi().listClass("0", "1", "500")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArticleClassifyBean>() {
                    @Override
                    public void accept(ArticleClassifyBean bean) throws Exception {
                        hideLoading();
                        // A null or empty category list leaves the pager without an adapter and
                        // shows the no-content view.
                        if (bean.rows == null || bean.rows.size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                            return;
                        }
                        List<String> titles = new ArrayList<>();
                        List<Fragment> fragments = new ArrayList<>();
                        // Titles and fragments are built side by side from the same rows, so tab i
                        // and page i are always the same category.
                        for (ArticleClassifyBean.RowsBean row : bean.rows) {
                            titles.add(row.name);
                            fragments.add(ZitiFragment.instance(row.id));
                        }
                        // Because WenJiActivity.PagerAdapter never detaches its fragments,
                        // category pages already visited keep their views when the user switches
                        // tabs.
                        mViewPager.setAdapter(new WenJiActivity.PagerAdapter(getSupportFragmentManager(), titles, fragments));
                        // Tabs are built from the adapter just set, so this call must come after
                        // setAdapter.
                        mTabLayout.setViewPager(mViewPager);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoading();
                        // Retry calls getClassify again, which shows loading and requests the
                        // categories from scratch.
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
}
