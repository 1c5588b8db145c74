/*
 * Ties the shared player's lifetime to this started service: onCreate creates the MediaPlayer
 * through init, and onDestroy releases it. onBind returns null, so the service can be started but
 * not bound.
 */
package com.seldevex.module_music.music.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 播放服务：音乐列表打开时启动，让全局播放器在后台也能播放；服务结束时释放播放器
 */
public class PlayService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        AudioPlayer.get().init();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        AudioPlayer.get().release();
        super.onDestroy();
    }
}
