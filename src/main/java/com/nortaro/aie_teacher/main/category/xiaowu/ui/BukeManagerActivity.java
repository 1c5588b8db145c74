/*
 * Shows make-up lessons in two tabs, one BukeFragment per title, and lets the user search within
 * them. The first tvRight click opens the search bar; later tvRight clicks send the text straight
 * to the current tab's fragment. The keyboard search action instead posts a BukeSearchEvent on
 * EventBus. mHadClick tracks search mode, and a back press first leaves search mode and reloads
 * the current tab unfiltered before closing the screen.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BukeSearchEvent;
import com.nortaro.aie_teacher.main.category.xiaowu.frag.BukeFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.mybase.MyActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 补课管理
 */
public class BukeManagerActivity extends MyActivity {
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.llSearch)
    LinearLayout mLlSearch;
    @BindView(R.id.etSearch)
    EditText mEtSearch;

    /**
     * Tab order follows this array, and tab i gets the fragment created from index i.
     */
    private String[] titles = {"未安排补课", "已安排补课"};
    private ArrayList<Fragment> mFragments;
    /**
     * True once search mode is entered, either by opening the bar or by a keyboard search.
     */
    private boolean mHadClick = false;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, BukeManagerActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buke;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initView() {
        setStatusBarWhite();

        mTvTitle.setText("补课管理");

        mFragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // The index is passed as a string, so the first tab gets "0" and the second gets "1".
            mFragments.add(BukeFragment.instance(i + ""));
        }
        // The titles and mFragments must have the same length and order, because the tab layout
        // pairs them by position.
        mTabLayout.setViewPager(mViewPager, titles, this, mFragments);


        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {  //编辑完成
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mEtSearch);
                    // Unlike tvRight, this reaches every registered subscriber of BukeSearchEvent
                    // rather than calling only the visible tab.
                    EventBus.getDefault().post(new BukeSearchEvent(true, mEtSearch.getText().toString().trim()));
                    mHadClick = true;
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.imageBack, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.tvRight:
                if (!mHadClick) {
                    mLlSearch.setVisibility(View.VISIBLE);
                    mTvTitle.setVisibility(View.GONE);
                    mHadClick = true;
                } else {
                    // The cast holds because initView fills mFragments with BukeFragment instances
                    // only.
                    BukeFragment bukeFragment = (BukeFragment) mFragments.get(mViewPager.getCurrentItem());
                    bukeFragment.searchData(true, mEtSearch.getText().toString().trim());
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mHadClick) {
            // The text is cleared first, so the searchData call below passes an empty string and
            // the current tab reloads without a filter.
            mEtSearch.setText("");
            mTvTitle.setVisibility(View.VISIBLE);
            mLlSearch.setVisibility(View.GONE);
            BukeFragment bukeFragment = (BukeFragment) mFragments.get(mViewPager.getCurrentItem());
            bukeFragment.searchData(true, mEtSearch.getText().toString().trim());
            mHadClick = false;
        } else {
            super.onBackPressed();

        }
    }


}
