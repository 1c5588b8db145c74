// Stand-in for the WeChat voice recognizer's VoiceRecordState (not served): the recording states.
package com.qq.wx.voice.recognizer;

public enum VoiceRecordState {
    Recording, Complete, Canceling, Canceled
}
