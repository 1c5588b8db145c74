/*
 * Saves the application context in a static field during onCreate, so getContext can return it
 * from anywhere; it is null until onCreate runs. This class only holds oss and never assigns it.
 */
package com.selmelor.mybase;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;

/**
 * 基础Application：保存全局Context和阿里云OSS客户端
 */
public class BaseApp extends Application {

    private static Context context;

    /**
     * 阿里云OSS客户端，由App创建
     */
    public static OSS oss;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
