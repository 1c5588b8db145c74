// Stand-in for the WeChat voice recognizer (not served; a vendor jar with a native engine and a cloud service
// that are not rebuilt). It keeps its settings; init succeeds, but start() returns -1 because there is no
// recognizer to record and recognise with, so callers take their own "could not start" path.
package com.qq.wx.voice.recognizer;

import android.content.Context;

public class VoiceRecognizer {
    private static VoiceRecognizer sInstance;

    private VoiceRecognizerListener mListener;
    private boolean mContRes;
    private boolean mContReco;
    private int mResultType;
    private int mSilentTime;
    private String mAppId;

    public static synchronized VoiceRecognizer shareInstance() {
        if (sInstance == null) sInstance = new VoiceRecognizer();
        return sInstance;
    }

    public void setListener(VoiceRecognizerListener listener) { mListener = listener; }

    public void setContRes(boolean contRes) { mContRes = contRes; }

    public void setContReco(boolean contReco) { mContReco = contReco; }

    public void setResultType(int resultType) { mResultType = resultType; }

    public void setSilentTime(int silentTime) { mSilentTime = silentTime; }

    public int init(Context context, String appId) {
        mAppId = appId;
        return 0;
    }

    public int start() {
        return -1;
    }

    public int stop() {
        return 0;
    }

    public void destroy() {
        mListener = null;
    }
}
