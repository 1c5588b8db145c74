/*
 * Application class that starts the routing, image, key-value storage and download libraries once
 * per process and opens the OSS client. It then builds the Dagger graph and injects its own folder
 * fields. The graph is kept in a static field so screens can reach it, but it stays null until
 * onCreate has run.
 */
package com.nortaro.aie_teacher;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;
import com.nortaro.aie_teacher.huihua.injection.AppComponent;
import com.nortaro.aie_teacher.huihua.injection.AppModule;
import com.nortaro.aie_teacher.huihua.injection.DaggerAppComponent;
import com.selmelor.mybase.BaseApp;
import com.tencent.mmkv.MMKV;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 应用入口：路由、图片、存储、下载的初始化
 */
public class App extends BaseApp {

    /**
     * 阿里云OSS的地址，私有文件在ygzmk-private桶里
     */
    public static final String OSS_ENDPOINT = "http://oss.school-app.example";

    /**
     * 彩绘的依赖图，界面经 AppUtils.getAppComponent() 取用
     */
    public static AppComponent appComponent;
    /**
     * Package-private rather than private because App_MembersInjector assigns these fields
     * directly. They hold values only after appComponent.inject(this) has run.
     */
    @Inject @Named("exports") File exportDir;
    @Inject @Named("projects") File projectDirectory;
    @Inject @Named("project_exports") File projectExportDir;
    @Inject @Named("images") File imageFileDir;

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        Fresco.initialize(this);
        MMKV.initialize(this);
        FileDownloader.setup(this);
        oss = new OSSClient(this, OSS_ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider("YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET"));
        // Built after the libraries are set up and before inject, because the injected folders
        // come from this graph.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
    }

    public static Context getContext() {
        return BaseApp.getContext();
    }
}
