// Stand-in for GSYVideoPlayer's GSYVideoProgressListener (not served): progress reports while playing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
