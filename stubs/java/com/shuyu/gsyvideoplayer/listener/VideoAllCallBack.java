// Stand-in for GSYVideoPlayer's VideoAllCallBack (not served): the player events the project listens to.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** Playback is ready; objects are the title and the player. */
    void onPrepared(String url, Object... objects);

    /** Playback reached the end. */
    void onAutoComplete(String url, Object... objects);
}
