/*
 * Only the two hook signatures; each implementation decides what it starts or stops.
 */
package com.nortaro.module_paizhaotuse;

/**
 * BaseActivity 在前台时订阅、离开时取消订阅的 presenter
 */
public interface BasePresenter {
    void subscribe();

    void unSubscribe();
}
