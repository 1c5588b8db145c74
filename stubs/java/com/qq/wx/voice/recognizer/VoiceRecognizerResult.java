// Stand-in for the WeChat voice recognizer's VoiceRecognizerResult (not served): recognised text. This stand-in
// never makes one.
package com.qq.wx.voice.recognizer;

public class VoiceRecognizerResult {
    public String text = "";
    public boolean isEnd;
    public boolean isAllEnd;
}
