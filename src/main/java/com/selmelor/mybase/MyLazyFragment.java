/*
 * Inflates the layout named by setLayoutId and binds ButterKnife views to it. It then calls
 * lazyLoad whenever the view exists and the user-visible hint is true. onCreateView and
 * setUserVisibleHint both go through isCanLoadData, so whichever of the two comes last starts the
 * load. stopLoad runs when the hint turns false after a load. onDestroyView resets both flags and
 * unbinds the views.
 */
package com.selmelor.mybase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selmelor.mybase.util.MyToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 懒加载碎片：视图创建完毕并且对用户可见时才加载数据
 */
public abstract class MyLazyFragment extends Fragment {

    protected Activity mActitity;
    private Unbinder unbinder;
    private boolean isInit = false;
    private boolean isLoad = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActitity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set before isCanLoadData, so a fragment that is already visible when its view is created
        // loads at once.
        isInit = true;
        isCanLoadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * lazyLoad runs on every visible hint, not only the first. The hints true, false, true after
     * view creation give lazyLoad, stopLoad, lazyLoad.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            lazyLoad();
            isLoad = true;
        } else if (isLoad) {
            stopLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that hints arriving without a view are ignored, and a recreated view starts
        // with no pending stopLoad.
        isInit = false;
        isLoad = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 布局文件ID
     */
    protected abstract int setLayoutId();

    /**
     * 懒加载处理
     */
    protected abstract void lazyLoad();

    /**
     * 当视图在屏幕上不可见的时候，界面的处理操作
     */
    protected void stopLoad() {
    }

    public void toast(String content) {
        MyToastUtils.toast(content);
    }
}
