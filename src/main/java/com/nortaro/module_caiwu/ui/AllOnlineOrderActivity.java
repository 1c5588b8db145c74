/*
 * Shows the online-order screen: three AllOnlineOrderFragment tabs in a ViewPager driven by a
 * SlidingTabLayout, with a search icon on the right of the title bar. Tab titles and fragments are
 * paired by index, so the first tab, 已支付, gets state "1", the second gets "0" and the third gets
 * "2". Each fragment loads its own list, so this activity does not make requests of its own.
 * onResume and onPause forward to MobclickAgent.
 */
package com.nortaro.module_caiwu.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.nortaro.module_caiwu.R2;
import com.nortaro.module_caiwu.frag.AllOnlineOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.mybase.MyActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class AllOnlineOrderActivity extends MyActivity {
    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.ivRight)
    ImageView mIvRight;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;
    /**
     * The order must match fragmentList in initView, because titles and fragments are paired by
     * position.
     */
    private String[] titles = {"已支付", "待支付", "已取消"};

    @Override
    public void initView() {
        setStatusBarWhite();
        mTvTitle.setText("在线订单");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.search_black);

        setSecondColor(mFlBaseTitle, mImageBack, mTvTitle);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(AllOnlineOrderFragment.instance("1"));
        fragmentList.add(AllOnlineOrderFragment.instance("0"));
        fragmentList.add(AllOnlineOrderFragment.instance("2"));
        // The titles, this activity and the fragment list are passed together, so titles and
        // fragments must stay aligned in count and order.
        mTabLayout.setViewPager(mViewPager, titles, this, fragmentList);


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
        toast(e.getMessage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_order;
    }

    @OnClick({R2.id.imageBack, R2.id.ivRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
           finish();
        } else if (id == R.id.ivRight) {
            // Sends the ViewPager position as a string, for example "0" while the first tab is
            // shown. This is the position, not the state string used by that tab's fragment.
            SearchOnlineOrderActivity.action(this, mViewPager.getCurrentItem() + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below, so MobclickAgent sees every time this screen becomes
        // visible and every time it leaves.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
