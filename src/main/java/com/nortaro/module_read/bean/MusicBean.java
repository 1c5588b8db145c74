/*
 * Plain entity that MusicBeanDao maps column for column. Every field is a String, so numbers such
 * as voicetime stay text, and songId fills the NOT NULL primary key column.
 */
package com.nortaro.module_read.bean;

/**
 * 一段要播放的音频（绘本整页音频或自己的录音），本地缓存表MUSIC_BEAN的一行，songId为主键
 */
public class MusicBean {
    public String songId;
    public String title;
    public String subhead;
    public String albumname;
    public String album;
    public String artwork;
    public String photosize;
    public String backgroundurl;
    //音频地址：OSS上的路径或本地文件
    public String voiceurl;
    //时长，毫秒
    public String voicetime;
    public String audition;
    public String islock;
    public String iscollection;
    public String type;
    public String code;
    public String message;
}
