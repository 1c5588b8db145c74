/*
 * Shows drawing categories as swipeable tabs, each a DrawOneFragment, with a three-page guide
 * overlay on top. initView attaches a new DrawPresenter and calls listAllType. When the categories
 * arrive, onSuccessListAllType copies each label and code and appends one fixed extra tab with
 * code "-1". setTabLayout then builds one fragment per tab and connects the pager to the tab
 * strip. The guide is hidden by its close button or by any onPause, and onResume and onPause also
 * report to the analytics agent.
 */
package com.nortaro.aie_teacher.draw.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.draw.adapter.DrawFragmentAdpater;
import com.nortaro.aie_teacher.draw.bean.DrawClassListBean;
import com.nortaro.aie_teacher.draw.bean.DrawListAllTypeBean;
import com.nortaro.aie_teacher.draw.bean.ModelListBean;
import com.nortaro.aie_teacher.draw.contract.DrawContract;
import com.nortaro.aie_teacher.draw.frag.DrawOneFragment;
import com.nortaro.aie_teacher.draw.frag.GuideFragment;
import com.nortaro.aie_teacher.draw.presenter.DrawPresenter;
import com.apkfuns.logutils.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.selmelor.mybase.MyActivity;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EnglishDrawActivity extends MyActivity<DrawPresenter> implements DrawContract.View {
    Context context;
    private DrawFragmentAdpater mTabAdapter;
    /**
     * Tab labels, kept in step with tabIds: the code at index i is the category handed to the
     * fragment under label i.
     */
    private List<String> tabList = new ArrayList<>();
    private List<String> tabIds = new ArrayList<>();


    /**
     * Fragments built by setTabLayout, one per label, cleared before each rebuild.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    DrawPresenter presenter;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    MMKV kv;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.llGuide)
    LinearLayout llGuide;
    @BindView(R.id.viewpagerGuide)
    ViewPager viewpagerGuide;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tabContainer)
    TabLayout tabContainer;

    public static void action(Context context) {
        context.startActivity(new Intent(context, EnglishDrawActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ev_module_draw;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        context = this;
        presenter = new DrawPresenter();
        presenter.attachView(this);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getData();
        kv = MMKV.defaultMMKV();
        kv.putBoolean("draw", false);
        initGuide();
    }

    private void initGuide() {
        ivClose.setOnClickListener(view -> hideGuide());
        viewpagerGuide.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Each guide page is a GuideFragment chosen by its position, 0 to 2.
                return GuideFragment.instance(i);
            }

            // The empty override skips the base adapter's removal, so guide pages that scroll out
            // of range stay attached.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public int getCount() {
                // The guide always has three pages.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Empty titles make the tabs created by setupWithViewPager carry no text, so they
                // serve only as page indicators.
                return "";
            }
        });
        viewpagerGuide.setOffscreenPageLimit(1);
        // Creates one tab per guide page and keeps the selected tab and the current page in step.
        tabContainer.setupWithViewPager(viewpagerGuide);
        TabLayout.Tab tabAt = tabContainer.getTabAt(0);
        viewpagerGuide.setCurrentItem(0);
        tabContainer.selectTab(tabAt);
    }

    private void getData() {
        presenter.listAllType();
    }

    /**
     * Builds one fragment per label, using the code at the same index, so mIdList needs at least
     * as many entries as mList. Labels [A, B, extra] with codes [3, 7, -1] give fragments for 3, 7
     * and -1.
     */
    private void setTabLayout(List<String> mList, List<String> mIdList) {
        mFragments.clear();
        for (int i = 0; i < mList.size(); i++) {
            mFragments.add(DrawOneFragment.instance(mIdList.get(i)));
        }
        // A new adapter replaces the old one on each call, so every category response rebuilds all
        // tabs.
        mTabAdapter = new DrawFragmentAdpater(getSupportFragmentManager());
        mTabAdapter.setInfo(mList, mFragments);
        viewPager.setAdapter(mTabAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tabLayout.setCurrentTab(0);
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
    public void onSuccessDrawClassList(DrawClassListBean bean) {
    }

    @Override
    public void onSuccessListAllType(DrawListAllTypeBean bean) {
        // The views are unbound once the screen is destroyed, so an answer that comes after the
        // user left does nothing.
        if (viewPager == null) {
            return;
        }
        LogUtils.e(bean.msg);
        tabList.clear();
        // bean.data must not be null here; each entry adds its label and its code at the same
        // position.
        for (DrawListAllTypeBean.DataBean data : bean.data) {
            tabList.add(data.dictLabel);
            tabIds.add(data.dictCode);
        }
        // After the server's categories, one fixed last tab with code "-1" is always added.
        tabList.add("绘本");
        tabIds.add("-1");
        setTabLayout(tabList, tabIds);
    }

    @Override
    public void onSuccessModelList(ModelListBean bean) {
    }

    /**
     * Every failed request shows the same fixed toast; the tabs are requested only from initView,
     * so nothing retries here.
     */
    @Override
    public void onError(Throwable e) {
        toast("网络错误");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计时长
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the guide on every pause means it stays hidden when the user comes back.
        hideGuide();
        MobclickAgent.onPause(this);
    }

    private void hideGuide() {
        // llGuide is null once the views are unbound, so the check lets hideGuide run late without
        // throwing.
        if (llGuide != null) {
            llGuide.setVisibility(View.GONE);
        }
    }


}
