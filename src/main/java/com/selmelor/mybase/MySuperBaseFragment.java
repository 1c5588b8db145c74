/*
 * Mirrors the activity base for fragments. onCreateView inflates the layout from getLayoutId,
 * binds ButterKnife views, records the context and host activity, looks up the loading and tip
 * views and then calls initView. initData follows in onActivityCreated. The loading, no-content
 * and bad-network helpers work as in the activity but search the fragment's own view.
 * Touch-blocking and keyboard helpers go through the host activity's window and do nothing when no
 * activity is attached.
 */
package com.selmelor.mybase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @描述: fragment基类
 */

public abstract class MySuperBaseFragment extends Fragment {

    /**
     * True only between onResume and onPause.
     */
    public boolean isActive = false;

    /**
     * The view returned from onCreateView; the overlay stubs are searched here, so those helpers
     * need onCreateView to have run.
     */
    public View mContentView;
    //无内容布局
    private View mNoContentView;
    //断网布局
    private View mBadNetworkView;
    //加载loading
    private LinearLayout mLoading;
    //提示语
    private TextView mTvTip;
    private Unbinder unbinder;
    private View mRootView;
    public Context mContext;
    public Activity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mContentView);

        mContext = getContext();
        mActivity = getActivity();
        // A recreated view hierarchy has fresh ViewStubs, so the old cached overlays are dropped
        // and will be inflated again from the new stubs.
        mNoContentView = null;
        mBadNetworkView = null;

        mLoading = mContentView.findViewById(R.id.loadingMy);
        mTvTip = mContentView.findViewById(R.id.tv_title);

        // initView runs after the loading and tip views are looked up, so startLoading can be
        // called from initView.
        initView();

        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView and initView, so subclasses can load data with the views ready;
        // the default does nothing.
        initData();
    }

    /**
     * 初始化View
     */
    public abstract void initView();

    public void initData(){}

    /**
     * 获取布局文件ID
     *
     * @return 布局文件ID
     */
    public abstract int getLayoutId();

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    /**
     * 开始加载
     */
    public void startLoading() {
        if (mLoading != null)
            mLoading.setVisibility(View.VISIBLE);
        hideBadNetworkView();
        hideNoContentView();
    }

    /**
     * 开始加载
     */
    public void startLoading(String tip) {
        if (mLoading != null)
            mLoading.setVisibility(View.VISIBLE);
        if (mTvTip != null) {
            mTvTip.setText(tip);
        }
        hideBadNetworkView();
        hideNoContentView();
    }

    /**
     * 隐藏无内容页面
     */
    public void hideNoContentView() {
        if (mNoContentView != null)
            mNoContentView.setVisibility(View.GONE);
    }

    /**
     * 隐藏断网页面
     */
    public void hideBadNetworkView() {
        if (mBadNetworkView != null)
            mBadNetworkView.setVisibility(View.GONE);
    }

    /**
     * 结束加载
     */
    public void finishLoading() {
        if (mLoading != null)
            mLoading.setVisibility(View.GONE);
    }

    /**
     * 显示无内容
     */
    protected void showNoContentView(String tip, int resId) {
        if (mNoContentView != null) {
            mNoContentView.setVisibility(View.VISIBLE);
            return;
        }
        ViewStub viewStub = mContentView.findViewById(R.id.noContentView);
        if (viewStub != null) {
            mNoContentView = viewStub.inflate();
            if (mNoContentView != null) {
                TextView textView = mNoContentView.findViewById(R.id.noContentText);
                textView.setText(tip);
                ImageView imageView = mNoContentView.findViewById(R.id.noContentImage);
                imageView.setImageResource(resId);
            }
        }
    }

    /**
     * 显示断网
     */
    protected void showBadNetworkView(View.OnClickListener onClickListener) {
        if (mBadNetworkView != null) {
            mBadNetworkView.setVisibility(View.VISIBLE);
            return;
        }
        ViewStub viewStub = mContentView.findViewById(R.id.badNetworkView);
        if (viewStub != null) {
            mBadNetworkView = viewStub.inflate();
            if (mBadNetworkView != null) {
                FrameLayout frameLayout = mBadNetworkView.findViewById(R.id.badNetworkRootView);
                frameLayout.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * 阻止触摸事件
     */
    public void stopTouch() {
        // getActivity is null when the fragment is detached, and then nothing happens.
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * 允许触摸事件
     */
    public void canTouch() {
        if (getActivity() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * 显示软键盘
     */
    public void showKeyboard(EditText editText) {
        KeyboardUtils.showSoftInput(editText);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    public void setSwipeColor(SwipeRefreshLayout swipeRefreshLayout){
        if (swipeRefreshLayout != null)
        swipeRefreshLayout.setColorSchemeResources(R.color.color_266efe);
    }

    public void toast(String msg) {
        // Toasts requested after the fragment leaves its activity are dropped. The styling still
        // changes the shared default maker used by all ToastUtils toasts.
        if (isAdded()) {
            ToastUtils.getDefaultMaker().setBgResource(R.drawable.radio_5_272727);
            ToastUtils.getDefaultMaker().setTextColor(Color.parseColor("#ffffff"));
            ToastUtils.showShort(msg);
        }
    }

    /**
     * View点击后令其禁用1s,防止用户点击两次(或者多次)
     *
     * @param view 被点击的view
     */
    public void enable(final View view) {
        // Re-enabled after 1000 ms by a Handler on the calling thread's Looper; call it from the
        // main thread.
        view.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in the latest onCreateView; each new view creation replaces
        // unbinder with a fresh one.
        if (unbinder != null)
            unbinder.unbind();
    }

}
