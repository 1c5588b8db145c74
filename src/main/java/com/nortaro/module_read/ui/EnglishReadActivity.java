/*
 * Shows the picture-book screen: a title bar with back and search buttons above a sliding tab
 * strip and a ViewPager holding one BookListFragment per book category. onCreate sets up the
 * status bar and the helper, then calls initView, which binds the views and listeners and ends
 * with getData. getData fetches the category list through RetrofitClient on an IO thread, stores
 * the names and ids in two parallel lists, and passes them to setTabLayout on the main thread.
 * Later calls to initView, such as after a configuration change, reuse those stored lists instead
 * of fetching again.
 */
package com.nortaro.module_read.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nortaro.module_read.MySensorHelper;
import com.nortaro.module_read.R;
import com.nortaro.module_read.RetrofitClient;
import com.nortaro.module_read.bean.ReadbookListBean;
import com.nortaro.module_read.fragment.BookListFragment;
import com.nortaro.module_read.fragment.DrawFragmentAdpater;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.mybase.util.MyToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 英语绘本
 *
 */

public class EnglishReadActivity extends AppCompatActivity {
    ImageView imageBack;
    TextView tvTitle;
    ImageView ivRight;
    LinearLayout llContainer;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Category names and ids are parallel lists: index i of tabList names the category whose id is
     * at index i of tabIds. setTabLayout relies on both lists having the same length.
     */
    private List<String> tabList = new ArrayList<>();
    private List<Integer> tabIds = new ArrayList<>();
    /**
     * Rebuilt on every setTabLayout call, with one fragment per category.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    DrawFragmentAdpater mTabAdapter;
    Context mContext;
    MySensorHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_read);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
        mContext = this;
        // Kept in a field so onDestroy can disable it.
        helper = new MySensorHelper(this);
        initView();
    }

    /**
     * Looks up every view again from the current content view, so it must run after each
     * setContentView call.
     */
    public void initView() {
        imageBack = (ImageView) findViewById(R.id.imageBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivRight = (ImageView) findViewById(R.id.ivRight);
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadSearchActivity.action(mContext);
            }
        });
        tvTitle.setText("绘本书籍");
        getData();
    }

    /**
     * Both orientations inflate the same layout again and rerun initView. The new views get fresh
     * listeners, and getData fills them from the cached lists without a network call.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(R.layout.activity_english_read);
            initView();
        } else {
            setContentView(R.layout.activity_english_read);
            initView();
        }
    }

    public void getData() {
        // A non-empty tabList means the categories were already loaded, so only the tabs are
        // rebuilt.
        if (tabList.size() > 0) {
            setTabLayout(tabList, tabIds);
        } else {
            RetrofitClient.getInstance().getApi()
                    .listClass()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ReadbookListBean>() {
                        @Override
                        public void accept(ReadbookListBean listBean) throws Exception {
                            // Only code 200 counts as success. Any other code shows the server's
                            // message as a toast and leaves the tabs untouched.
                            if (listBean.getCode() == 200) {
                                // Clearing both lists first keeps names and ids aligned if this
                                // response handler runs again.
                                tabList.clear();
                                tabIds.clear();
                                for (ReadbookListBean.DataBean dataBean : listBean.getData()) {
                                    tabList.add(dataBean.getName());
                                    // The id is parsed to an Integer, so a non-numeric id throws
                                    // here and RxJava routes the exception to the error consumer.
                                    tabIds.add(Integer.valueOf(dataBean.getId()));
                                }
                                setTabLayout(tabList, tabIds);
                            } else {
                                MyToastUtils.toast(listBean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Request failures reach this consumer, whose body is empty, so the screen
                        // is left without tabs.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    }

    /**
     * Builds one BookListFragment per category from its id (as a string) and its name. An id
     * received as "07" is parsed to 7 and passed on as "7". A new DrawFragmentAdpater on the
     * support FragmentManager is attached, the tab strip is bound to the pager, and both are moved
     * to the first page.
     */
    private void setTabLayout(List<String> tabList, List<Integer> tabIds) {
        mFragments.clear();
        for (int i = 0; i < tabList.size(); i++) {
            mFragments.add(BookListFragment.instance(String.valueOf(tabIds.get(i)), tabList.get(i)));
        }
        mTabAdapter = new DrawFragmentAdpater(getSupportFragmentManager());
        mTabAdapter.setInfo(tabList, mFragments);
        viewPager.setAdapter(mTabAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tabLayout.setCurrentTab(0);
        // Keeps the tab strip's selection in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disables the helper created in onCreate before the activity is torn down.
        helper.disable();
        super.onDestroy();
    }
}
