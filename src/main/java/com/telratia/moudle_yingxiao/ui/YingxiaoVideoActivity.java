/*
 * Screen that loads video categories and shows one tab with one page per category. initView sets
 * up the title bar and calls getTabData, which fetches the list through Retrofit on an IO thread
 * and handles the result on the main thread. A non-empty list builds one YingxiaoVideoFragment per
 * category id, shown in a ViewPager under sliding tabs. An empty list shows a no-content view, and
 * a failure shows a retry view that calls getTabData again. mTabDisposable tracks the single
 * request in flight.
 */
package com.telratia.moudle_yingxiao.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.R2;
import com.telratia.moudle_yingxiao.RetrofitClient;
import com.telratia.moudle_yingxiao.bean.YingxiaoVideoTypeBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.ReloginUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class YingxiaoVideoActivity extends MyActivity {
    @BindView(R2.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.viewPager)
    ViewPager mViewPager;
    /**
     * Rebuilt on every successful load; it is cleared first so a retry or re-login does not stack
     * pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The one category request in flight; it is disposed before a new request starts and in
     * onDestroy.
     */
    private Disposable mTabDisposable;
    @BindView(R2.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.ivRight)
    ImageView mIvRight;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;

    public static void action(Activity activity) {
        Intent intent = new Intent(activity, YingxiaoVideoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yingxiao_video;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mTvTitle.setText("营销视频");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.wenhao);
        mIvRight.setColorFilter(getResources().getColor(R.color.color_333));
        // The left search icon is styled but hidden, so onViewClicked's ivLeft branch does not
        // fire while it stays gone.
        mIvLeft.setVisibility(View.GONE);
        mIvLeft.setImageResource(R.mipmap.search_white);
        mIvLeft.setColorFilter(getResources().getColor(R.color.color_333));

        getTabData();
    }

    private void onSuccess(YingxiaoVideoTypeBean bean) {
        // If ReloginUtil invokes reLogin for this response, the category list is requested again.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                getTabData();
            }
        });

        // A null data list leaves the existing tabs unchanged.
        if (bean.data != null) {
            fragments.clear();
            // Titles and fragments are filled in step, so index i of each refers to the same
            // category; ids 3 and 7 give fragments keyed "3" and "7".
            String[] tiles = new String[bean.data.size()];
            for (int i = 0; i < bean.data.size(); i++) {
                tiles[i] = bean.data.get(i).value;
                fragments.add(YingxiaoVideoFragment.instance(bean.data.get(i).id+""));
            }
            mTabLayout.setViewPager(mViewPager, tiles, this, fragments);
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

    @Override
    public void onError(Throwable e) {
        // Shows the exception message, then a retry view whose click repeats getTabData.
        toast(e.getMessage());
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTabData();
            }
        });
    }

    @OnClick({R2.id.imageBack, R2.id.ivRight, R2.id.ivLeft})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.imageBack) {
            finish();
        } else if (i == R.id.ivRight) {
            YingxiaoVideoQuestionActivity.action(this);
        } else if (i == R.id.ivLeft) {
            YingxiaoVideoSearchActivity.action(this);
        }
    }

    private void getTabData() {
        showLoading();
        // Disposing the previous request first means only the latest response reaches the handlers
        // below.
        if (mTabDisposable != null) {
            mTabDisposable.dispose();
        }
        mTabDisposable = RetrofitClient.getInstance().getApi().videoTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<YingxiaoVideoTypeBean>) bean -> {
                            LogUtils.e(GsonUtils.toJson(bean));
                            hideLoading();
                            // Only a non-null empty list counts as no content; a null list goes to
                            // onSuccess, which then only runs the re-login check.
                            if (bean.data != null && bean.data.size() <= 0) {
                                showNoContentView("持续更新中...", R.mipmap.no_thing);
                            } else {
                                onSuccess(bean);
                            }
                        }, (Consumer<Throwable>) e -> {
                            // Loading is hidden on both paths before the result is handled.
                            hideLoading();
                            onError(e);
                        }
                );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Disposes before super.onDestroy so a late response does not run against a destroyed
        // activity.
        if (mTabDisposable != null) {
            mTabDisposable.dispose();
        }
        super.onDestroy();
    }   
}
