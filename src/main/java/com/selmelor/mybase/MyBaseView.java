/*
 * Contract for screens: loading display, error reporting, and an AutoDispose converter that
 * MyActivity and both MyFragment classes tie to ON_DESTROY.
 */
package com.selmelor.mybase;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * 所有MVP界面的基础接口
 */
public interface MyBaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable throwable);

    /**
     * 绑定生命周期，界面销毁时自动取消订阅
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
