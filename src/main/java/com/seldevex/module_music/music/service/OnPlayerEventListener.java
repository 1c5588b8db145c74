package com.seldevex.module_music.music.service;

import com.seldevex.module_music.bean.MusicBean;

/**
 * 播放状态、进度的回调，在主线程
 */
public interface OnPlayerEventListener {

    /**
     * 切换到新的音乐
     */
    void onChange(MusicBean music);

    /**
     * 开始播放（准备好后或暂停后继续）
     */
    void onPlayerStart();

    /**
     * 暂停
     */
    void onPlayerPause();

    /**
     * 播放进度，毫秒，播放中每0.3秒一次
     */
    void onPublish(int progress);
}
