package com.nortaro.aie_teacher;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;
import com.selmelor.mybase.BaseApp;
import com.tencent.mmkv.MMKV;

/**
 * 应用入口：路由、图片、存储、下载的初始化
 */
public class App extends BaseApp {

    /**
     * 阿里云OSS的地址，私有文件在ygzmk-private桶里
     */
    public static final String OSS_ENDPOINT = "http://oss.school-app.example";

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        Fresco.initialize(this);
        MMKV.initialize(this);
        FileDownloader.setup(this);
        oss = new OSSClient(this, OSS_ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider("YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET"));
    }

    public static Context getContext() {
        return BaseApp.getContext();
    }
}
