/*
 * A StandardGSYVideoPlayer whose only change is the layout it inflates; all three constructors
 * pass straight to the parent.
 */
package com.selmelor.mybase.gsy;

import android.content.Context;
import android.util.AttributeSet;

import com.selmelor.mybase.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 只放声音的播放器：没有画面和控制条，播放、暂停、进度由界面自己的控件操作
 */
public class AudioSampleVideo extends StandardGSYVideoPlayer {

    public AudioSampleVideo(Context context) {
        super(context);
    }

    public AudioSampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AudioSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_audio_sample_video;
    }
}
