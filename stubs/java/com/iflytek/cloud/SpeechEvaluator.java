// Stand-in for iFlytek MSC's SpeechEvaluator (not served; speech scoring is a cloud service with a native
// engine that is not rebuilt). It keeps the parameters it is given, records and scores nothing, and
// answers every evaluation with onError "speech service not available" on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechEvaluator {
    /** No speech engine is installed. */
    public static final int ERROR_NO_ENGINE = 21001;

    private final Map<String, String> mParams = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private SpeechEvaluator() {
    }

    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        return new SpeechEvaluator();
    }

    public boolean setParameter(String key, String value) {
        mParams.put(key, value);
        return true;
    }

    public int startEvaluating(String text, String params, final EvaluatorListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(new SpeechError(ERROR_NO_ENGINE, "speech service not available"));
            }
        });
        return ERROR_NO_ENGINE;
    }

    public boolean isEvaluating() { return false; }

    public void stopEvaluating() {
    }

    public void cancel() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        mHandler.removeCallbacksAndMessages(null);
        return true;
    }
}
