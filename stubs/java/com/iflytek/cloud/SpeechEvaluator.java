// Stand-in for iFlytek MSC's SpeechEvaluator (not served; speech scoring is a cloud service with a native
// engine that is not rebuilt). It records as the SDK does with the phone's microphone - onBeginOfSpeech when it
// starts; when it is stopped (stopEvaluating) or its speech_timeout passes, the recording (silence as long as it ran,
// 16 kHz 16-bit mono WAV) is written to ise_audio_path and onEndOfSpeech follows - and then answers that scoring is
// not available (onError "speech service not available"), all on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class SpeechEvaluator {
    /** No speech engine is installed. */
    public static final int ERROR_NO_ENGINE = 21001;
    private static final int RATE = 16000;

    private final Map<String, String> mParams = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private EvaluatorListener mListener;
    private long mStarted;
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            stopEvaluating();
        }
    };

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
        cancel();
        mListener = listener;
        mStarted = SystemClock.uptimeMillis();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onBeginOfSpeech();
            }
        });
        long timeout = number(mParams.get("speech_timeout"));
        if (timeout > 0) mHandler.postDelayed(mTimeout, timeout);
        return 0;
    }

    public boolean isEvaluating() {
        return mListener != null;
    }

    /** Ends the recording: the file is written, then the end of speech and the scoring answer follow. */
    public void stopEvaluating() {
        final EvaluatorListener listener = mListener;
        if (listener == null) return;
        mListener = null;
        mHandler.removeCallbacks(mTimeout);
        record(SystemClock.uptimeMillis() - mStarted);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onEndOfSpeech();
                listener.onError(new SpeechError(ERROR_NO_ENGINE, "speech service not available"));
            }
        });
    }

    public void cancel() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    /** Silence as long as the recording ran, at the path the app named (none named: nothing is kept). */
    private void record(long ms) {
        String path = mParams.get("ise_audio_path");
        if (path == null || path.isEmpty()) return;
        int size = (int) (RATE * Math.max(ms, 0) / 1000) * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(size);
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(new byte[size]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long number(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
