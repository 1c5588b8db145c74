// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): the one shared player; it knows the view that
// played last and pauses, resumes, seeks and releases it. No video is decoded.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.List;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;

    private GSYVideoView mListener;
    private List<VideoOptionModel> mOptionModelList;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    /** Makes view the one playing; the view that played before is reset. */
    public void setListener(GSYVideoView view) {
        if (mListener != null && mListener != view) mListener.onVideoReset();
        mListener = view;
    }

    public GSYVideoView listener() { return mListener; }

    public void setOptionModelList(List<VideoOptionModel> list) { mOptionModelList = list; }

    public void pause() {
        if (mListener != null) mListener.onVideoPause();
    }

    public void seekTo(long position) {
        if (mListener != null) mListener.seekTo(position);
    }

    public long getCurrentPosition() {
        return mListener == null ? 0 : mListener.getCurrentPositionWhenPlaying();
    }

    public static void onPause() {
        instance().pause();
    }

    public static void onResume() {
        if (instance().mListener != null) instance().mListener.onVideoResume();
    }

    public static void releaseAllVideos() {
        GSYVideoView view = instance().mListener;
        instance().mListener = null;
        if (view != null) view.onVideoReset();
    }

    /** No player is ever moved to a full-window copy here, so there is none to go back from. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
