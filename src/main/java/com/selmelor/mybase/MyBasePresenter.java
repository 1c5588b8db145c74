/*
 * Holds the view passed to attachView; mView stays null until that call.
 */
package com.selmelor.mybase;

/**
 * Presenter基类，持有界面
 */
public class MyBasePresenter<V> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }
}
