/*
 * Callers start with prepareAudio, may poll getVoiceLevel while it runs, then end with release to
 * keep the file or cancel to delete it. Recorder, path and listener live in one shared instance,
 * so they reflect the most recent calls.
 */
package com.galvator.moudle_growup.manager;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Process-wide voice recorder around one MediaRecorder. Each prepareAudio records into a new file
 * in the folder given to the first getInstance call, and tells the listener once recording runs.
 */
public class AudioRecordManager {

    private static AudioRecordManager instance;

    private final String mDir;
    private MediaRecorder mMediaRecorder;
    private String mCurrentFilePath;
    private AudioStageListener mListener;

    /**
     * 录音准备好后回调
     */
    public interface AudioStageListener {
        void wellPrepared();
    }

    private AudioRecordManager(String dir) {
        mDir = dir;
    }

    public static synchronized AudioRecordManager getInstance(String dir) {
        if (instance == null) {
            instance = new AudioRecordManager(dir);
        }
        return instance;
    }

    public void setOnAudioStageListener(AudioStageListener listener) {
        mListener = listener;
    }

    /**
     * 开始录音：新建文件，录音开始后回调wellPrepared
     */
    public void prepareAudio() {
        try {
            File dir = new File(mDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A random UUID name gives each recording its own file; the .amr suffix matches the
            // AMR_NB format set below.
            File file = new File(dir, UUID.randomUUID().toString() + ".amr");
            file.createNewFile();
            mCurrentFilePath = file.getAbsolutePath();
            mMediaRecorder = new MediaRecorder();
            // MediaRecorder needs these setters in this order, source then format then encoder
            // then file, before prepare and start; otherwise it throws IllegalStateException.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(mCurrentFilePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            if (mListener != null) {
                mListener.wellPrepared();
            }
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前音量，1到maxLevel
     */
    public int getVoiceLevel(int maxLevel) {
        if (mMediaRecorder != null) {
            try {
                // getMaxAmplitude reports the peak since its last call, 0 to 32767: with maxLevel
                // 7, 32767 gives 7*32767/32768 + 1 = 7 and silence gives 1.
                return maxLevel * mMediaRecorder.getMaxAmplitude() / 32768 + 1;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return 1;
    }

    /**
     * 结束录音，文件保留
     */
    public void release() {
        if (mMediaRecorder != null) {
            try {
                // stop throws a RuntimeException when called before any audio was received; it is
                // caught so the recorder is still released.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * 取消录音，删除文件
     */
    public void cancel() {
        release();
        if (mCurrentFilePath != null) {
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }
}
