package com.nortaro.module_read.service;

import com.nortaro.module_read.bean.MusicBean;

/**
 * 播放进度、状态的回调，在主线程
 */
public interface OnPlayerEventListener {

    /**
     * 切换到新的音频
     */
    void onChange(MusicBean music);

    /**
     * 开始播放（准备好后或暂停后继续）
     */
    void onPlayerStart();

    /**
     * 暂停，或播放完
     */
    void onPlayerPause();

    /**
     * 播放进度，毫秒，播放中每0.3秒一次
     */
    void onPublish(int progress);

    /**
     * 缓冲进度，百分比
     */
    void onBufferingUpdate(int percent);
}
