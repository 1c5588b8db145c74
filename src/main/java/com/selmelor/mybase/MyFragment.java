/*
 * Base fragment for MVP screens. Its own code only supplies an AutoDispose converter scoped to the
 * fragment's ON_DESTROY, not to its view's lifecycle.
 */
package com.selmelor.mybase;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * MVP碎片基类，P为Presenter类型，由子类自己创建并attachView
 */
public abstract class MyFragment<P> extends MySuperBaseFragment implements MyBaseView {

    /**
     * 碎片销毁时自动取消订阅
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
