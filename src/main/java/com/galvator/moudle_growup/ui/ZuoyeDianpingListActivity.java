/*
 * Hosts two tabs of ZuoyeDianpingListFragment for one assignment, index 0 for students who have
 * not submitted and index 1 for those who have, under a title taken from the launch intent.
 * Callers start it through action, which packs the topic and assignId extras that initView reads
 * back.
 */
package com.galvator.moudle_growup.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.R2;
import com.selmelor.mybase.MyActivity;

import java.util.ArrayList;

public class ZuoyeDianpingListActivity extends MyActivity {
    @BindView(R2.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;

    /**
     * The labels read "not submitted" and "submitted". Their order must match the fragment order
     * built in initView, because the tab layout pairs labels and pages by index.
     */
    private String[] mTabs = new String[]{"未提交", "已提交"};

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
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zuoye_dianping_list;
    }


    /**
     * The extra keys here must match the ones initView reads; a missing assignId falls back to 0
     * there.
     */
    public static void action(Activity activity, String topic, int assignId) {
        Intent intent = new Intent(activity, ZuoyeDianpingListActivity.class);
        intent.putExtra("topic", topic);
        intent.putExtra("assignId", assignId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        String topic = getIntent().getStringExtra("topic");
        int assignId = getIntent().getIntExtra("assignId", 0);
        mTvTitle.setText(topic);
        ArrayList<Fragment> list = new ArrayList<>();
        // The first argument becomes the fragment's sign, which selects the list the server
        // returns and which part of the row layout is shown.
        list.add(ZuoyeDianpingListFragment.instance(0, assignId));
        list.add(ZuoyeDianpingListFragment.instance(1, assignId));
        mTabLayout.setViewPager(mViewPager, mTabs, this, list);

    }

    @OnClick({R2.id.imageBack, R2.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the back image has an effect, closing this screen.
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {
        }
    }
}
