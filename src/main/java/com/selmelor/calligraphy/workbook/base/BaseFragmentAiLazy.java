/*
 * Inflates the layout a subclass names, binds its views with ButterKnife, and calls lazyLoad only
 * once the view exists and the fragment is marked visible, which is how a ViewPager reports the
 * current page through setUserVisibleHint. The flags isInit and isLoad are shared between
 * onCreateView, setUserVisibleHint and onDestroyView to decide when to load and when to call
 * stopLoad. It also offers loading and empty-state helpers: a centered progress bar that blocks
 * touches on the host activity, a loading view from the layout, and empty and bad-network views
 * inflated from ViewStubs on first use.
 */
package com.selmelor.calligraphy.workbook.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.selmelor.calligraphy.R;

/**
 * 懒加载Fragment基类
 */
public abstract class BaseFragmentAiLazy extends Fragment{
    protected Activity mActitity;
    /**
     * True only between onCreateView and onDestroyView, so visibility hints that arrive before a
     * view exists are ignored.
     */
    protected boolean isInit = false;
    /**
     * Set after each lazyLoad; it only controls whether a later hidden hint calls stopLoad, and
     * does not stop lazyLoad from running again on the next visible hint.
     */
    protected boolean isLoad = false;//懒加载控制器
    protected final String TAG = "BaseFragment";
    protected View mView;
    private ProgressBar mProgressBar;//数据加载的进度条
    private LinearLayout mLoading;//数据加载动画

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException here.
        this.mActitity = (Activity) context;
        // Created without a parent; showProgress adds it to the activity's content view the first
        // time it is shown.
        mProgressBar = new ProgressBar(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container because the fragment manager adds the returned view
        // itself.
        mView = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        // May be null if the layout has no loadingMy view, which is why showLoading and
        // finishLoading check for null.
        mLoading = mView.findViewById(R.id.loadingMy);
        // Must be set before isCanLoadData, so a fragment that is already visible loads while its
        // view is being created.
        isInit = true;
        /**初始化的时候去加载数据**/
        isCanLoadData();
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView; the call then returns early, and the load
        // happens later from onCreateView.
        isCanLoadData();
    }

    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        // For example, swiping to this page calls lazyLoad and sets isLoad; swiping away calls
        // stopLoad; swiping back calls lazyLoad again.
        if (getUserVisibleHint()) {
            lazyLoad();
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    /**
     * Empty hook that subclasses override to pause work when the fragment stops being visible
     * after it has loaded.
     */
    protected void stopLoad() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
        // These views belonged to the destroyed view tree; clearing them lets the show methods
        // inflate again from the stubs of the new view.
        mNoContentView = null;
        mBadNetworkView = null;
    }

    Unbinder unbinder;
    private View view;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * @return fragment的布局资源id
     */
    protected abstract int setLayoutId();

    /**
     * 懒加载，fragment初始化完成且对用户可见时调用
     */
    protected abstract void lazyLoad();


    protected abstract String setFragmentTag();

    /**
     * 显示进度条
     */
    public void showProgress() {
        if (mProgressBar == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        // Adding a view that already has a parent throws, so the bar is added only once and reused
        // afterward.
        if (mProgressBar.getParent() == null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(mProgressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // Blocks every touch on the whole window until hideProgress clears the flag.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏进度条
     */
    public void hideProgress() {
        // The flag is cleared only while the bar is visible, so calling hide without an earlier
        // show leaves the window flags alone.
        if (mProgressBar != null && mProgressBar.getVisibility() == View.VISIBLE) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示等待加载动画
     */
    public void showLoading() {
        if (mLoading != null) {
            mLoading.setVisibility(View.VISIBLE);
        }
        // Hides any error view so that only the loading state shows.
        hideBadNetworkView();
        hideNoContentView();
    }

    /**
     * 隐藏等待加载动画
     */
    public void finishLoading() {
        if (mLoading != null) {
            mLoading.setVisibility(View.GONE);
        }
    }

    private View mNoContentView;

    /**
     * 显示空内容图
     */
    protected void showNoContentView(String emptyStr, int emptyIcon) {
        // After the first inflation, later calls only make the view visible again; the text and
        // icon set on the first call stay unchanged.
        if (mNoContentView != null) {
            mNoContentView.setVisibility(View.VISIBLE);
            return;
        }
        // The stub is found only before its first inflation, because inflating replaces it in the
        // view tree.
        ViewStub viewStub = mView.findViewById(R.id.noContentView);
        if (viewStub != null) {
            mNoContentView = viewStub.inflate();
        }
        if (mNoContentView != null) {
            ((TextView) mNoContentView.findViewById(R.id.noContentText)).setText(emptyStr);
            ((ImageView) mNoContentView.findViewById(R.id.noContentImage)).setImageResource(emptyIcon);
        }
    }

    public void showToast(String strWarem) {//提示气泡的背景是圆角的
        // These set the style of ToastUtils' default maker, so it stays in effect for later
        // toasts shown elsewhere.
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.r_30_000_2);
        ToastUtils.getDefaultMaker().setTextColor(getResources().getColor(R.color.color_ffffff));
        ToastUtils.showShort(strWarem);
    }

    /**
     * 隐藏空内容图
     */
    private void hideNoContentView() {
        if (mNoContentView != null) {
            mNoContentView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏网络差的界面
     */
    private void hideBadNetworkView() {
        if (mBadNetworkView != null) {
            mBadNetworkView.setVisibility(View.GONE);
        }
    }

    private View mBadNetworkView;

    /**
     * 显示网络差的界面
     */
    protected void showBadNetworkView(View.OnClickListener onClickListener) {
        // As with the empty view, the click listener is attached only on the first inflation;
        // later calls just show the view.
        if (mBadNetworkView != null) {
            mBadNetworkView.setVisibility(View.VISIBLE);
            return;
        }
        ViewStub viewStub = mView.findViewById(R.id.badNetworkView);
        if (viewStub != null) {
            mBadNetworkView = viewStub.inflate();
            if (mBadNetworkView != null) {
                // Assumes the inflated layout contains badNetworkRootView; the whole area becomes
                // the click target.
                FrameLayout frameLayout = mBadNetworkView.findViewById(R.id.badNetworkRootView);
                frameLayout.setOnClickListener(onClickListener);
            }
        }
    }
}
