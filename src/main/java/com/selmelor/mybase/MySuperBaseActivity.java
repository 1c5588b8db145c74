/*
 * Gives every screen a shared setup and a set of screen-state helpers. In onCreate it registers
 * the activity with ActivityStackManager, paints the status bar blue, fixes the orientation to the
 * one the screen has at that moment, inflates the layout from getLayoutId, binds ButterKnife views
 * and then calls initView, in that order. The loading, no-content and bad-network overlays are
 * views in the subclass layout. startLoading and finishLoading switch between them, and the other
 * two are inflated from ViewStubs on first use and cached. onDestroy undoes the registration and
 * the view binding.
 */
package com.selmelor.mybase;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.manager.ActivityStackManager;

/**
 * @描述: activity基类
 */

public abstract class MySuperBaseActivity extends AppCompatActivity {

    /**
     * Set true in onResume and false in onPause, so it is true only while the activity is resumed.
     */
    public boolean isActive = false;

    //无内容布局
    private View mNoContentView;
    //断网布局
    private View mBadNetworkView;
    //加载loading
    private LinearLayout mLoading;
    //提示语
    private TextView mTvTip;
    //View注解器
    private Unbinder unbinder;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onDestroy removes the activity from this same manager, so each created instance stays on
        // the stack until it is destroyed.
        ActivityStackManager.getManager().push(this);

        setBarColor();

        // Fixes the orientation the screen has at creation: an activity started in landscape stays
        // landscape and no longer follows later rotation.
        if (ScreenUtils.isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Goes through the override below, so the loading and tip views are looked up before
        // binding and before initView runs.
        setContentView(getLayoutId());

        // Binding must follow setContentView because ButterKnife looks up views in the inflated
        // hierarchy; initView comes after so the bound fields are usable there.
        unbinder = ButterKnife.bind(this);

        initView();
    }

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 获取布局文件ID
     *
     * @return 布局文件ID
     */
    public abstract int getLayoutId();

    /**
     * Each call looks up the loading and tip views again; if the new layout lacks those ids they
     * become null and the loading helpers quietly do nothing.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        mLoading = this.findViewById(R.id.loadingMy);
        mTvTip = this.findViewById(R.id.tv_title);
    }

    /**
     * Uses the same blue as the default status bar for the refresh spinner; a null layout is
     * ignored.
     */
    public void setSwipeColor(SwipeRefreshLayout swipeRefreshLayout){
        if (swipeRefreshLayout != null)
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_266efe));
    }

    public void setStatusBarInVisible(){
        BarUtils.setStatusBarVisibility(this, false);
    }

    public void setStatusBarTrans(){
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    public void setStatusBarWhite(){
        BarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
        // Light mode gives dark status bar icons so they stay visible on the white bar.
        BarUtils.setStatusBarLightMode(this,true);
    }

    public void setStatusBarGray(){
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_fcfcfc));
        BarUtils.setStatusBarLightMode(this,true);
    }

    /**
     * Restyles a header for a white background with a black back icon and dark title; all three
     * views must be non-null.
     */
    public void setSecondColor(View second, ImageView back,TextView title){
        second.setBackgroundColor(Color.parseColor("#ffffff"));
        back.setImageResource(R.mipmap.back_black);
        title.setTextColor(getResources().getColor(R.color.color_333));
    }

    public void setStatusBarBlue(){
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_266efe));
        BarUtils.setStatusBarLightMode(this,false);
    }

    /**
     * Only the given view is coloured, but the status bar icons are also switched to light to suit
     * a blue header.
     */
    public void setTitleBlue(View title){
        title.setBackgroundColor(getResources().getColor(R.color.color_266efe));
        BarUtils.setStatusBarLightMode(this,false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    /**
     * 开始加载
     */
    public void startLoading() {
        if (mLoading != null)
            mLoading.setVisibility(View.VISIBLE);
        // Showing the loading view hides the other two overlays so only one state is visible; they
        // stay hidden until shown again.
        hideBadNetworkView();
        hideNoContentView();
    }

    /**
     * 开始加载
     */
    public void startLoading(String tip) {
        if (mLoading != null)
            mLoading.setVisibility(View.VISIBLE);
        // The tip is only set when the layout has a tv_title view.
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
        // The stub is inflated only on the first call, so text and image come from that call
        // alone; e.g. a later call with another tip just makes the first message visible again.
        if (mNoContentView != null) {
            mNoContentView.setVisibility(View.VISIBLE);
            return;
        }
        ViewStub viewStub = findViewById(R.id.noContentView);
        if (viewStub != null) {
            // inflate replaces the ViewStub in its parent, so findViewById would return null next
            // time; the cached field is what lets later calls work.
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
        // Only the listener passed on the first call is attached; later listeners are ignored
        // because the view is just made visible again.
        if (mBadNetworkView != null) {
            mBadNetworkView.setVisibility(View.VISIBLE);
            return;
        }
        ViewStub viewStub = findViewById(R.id.badNetworkView);
        if (viewStub != null) {
            mBadNetworkView = viewStub.inflate();
            if (mBadNetworkView != null) {
                FrameLayout frameLayout = mBadNetworkView.findViewById(R.id.badNetworkRootView);
                frameLayout.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Default for every activity, applied before the layout; subclasses can call the setStatusBar
     * helpers afterwards to change it.
     */
    private void setBarColor() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_266efe));
        BarUtils.setStatusBarLightMode(this, false);
    }

    /**
     * 阻止触摸事件
     */
    public void stopTouch() {
        // While this flag is set the window ignores all touches, so every stopTouch needs a later
        // canTouch.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * 允许触摸事件
     */
    public void canTouch() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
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
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press outside the focused EditText the keyboard is hidden. For a field at left 0,
        // top 200, 300 wide and 50 high, a press at y 260 is below bottom 250 and hides it, while
        // y 220 keeps it. The comparisons are strict, so a press exactly on the edge counts as
        // outside.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (!(left < ev.getX() && ev.getX() < right && top < ev.getY() && ev.getY() < bottom)) {
                    KeyboardUtils.hideSoftInput(v);
                }
            }
        }
        // An IllegalArgumentException thrown during dispatch is printed and the event is reported
        // as not consumed.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void toast(String msg) {
        // These set the style of ToastUtils' default maker, so it applies to every later ToastUtils
        // toast.
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.radio_5_272727);
        ToastUtils.getDefaultMaker().setTextColor(Color.parseColor("#ffffff"));
        ToastUtils.showShort(msg);
    }

    /**
     * View点击后令其禁用1s,防止用户点击两次(或者多次)
     *
     * @param view 被点击的view
     */
    public void enable(final View view) {
        // The view is re-enabled 1000 ms later through a Handler bound to the calling thread's
        // Looper, so this must be called on a thread that has one, such as the main thread.
        view.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate ended before binding, hence the check.
        if (unbinder != null)
            unbinder.unbind();
        ActivityStackManager.getManager().remove(this);
        // Pairs with the push of the subclasses that join a flow.
        ActivityManager.getManager().remove(this);
    }

}
