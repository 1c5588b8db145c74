// Stand-in for the WeChat voice recognizer's listener (not served).
package com.qq.wx.voice.recognizer;

public interface VoiceRecognizerListener {
    void onGetResult(VoiceRecognizerResult result);

    void onGetVoicePackage(byte[] data, String text);

    void onGetVoiceRecordState(VoiceRecordState state);

    void onVolumeChanged(int volume);

    void onGetError(int errorCode);
}
