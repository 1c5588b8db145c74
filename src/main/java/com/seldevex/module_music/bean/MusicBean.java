/*
 * Data for one track in the player's list. AudioPlayer matches entries by songId and streams the
 * URL built from voiceurl.
 */
package com.seldevex.module_music.bean;

/**
 * 播放列表里的一首音乐
 */
public class MusicBean {
    public String songId;
    public String title;
    public String subhead;
    public String albumname = "";
    public String album;
    public String artwork;
    public String photosize;
    public String backgroundurl;
    //音频地址：OSS上的路径
    public String voiceurl;
    //时长，秒
    public String voicetime;
}
