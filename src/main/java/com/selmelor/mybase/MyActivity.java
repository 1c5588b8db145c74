/*
 * Base activity for MVP screens. On every resume it hides the navigation bar through BarUtils. It
 * stops an IllegalArgumentException thrown during touch dispatch from propagating, and it scopes
 * AutoDispose subscriptions to ON_DESTROY.
 */
package com.selmelor.mybase;

import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.BarUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * MVP界面基类，P为界面的Presenter类型，由子类自己创建并attachView
 */
public abstract class MyActivity<P> extends MySuperBaseActivity implements MyBaseView {

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not just once, so the bar is hidden again every time the screen
        // comes back to the front.
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The touch is reported as unhandled and only the stack trace is printed, so the
            // activity keeps running.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 界面销毁时自动取消订阅
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
