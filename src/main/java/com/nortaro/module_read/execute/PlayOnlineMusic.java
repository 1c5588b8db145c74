/*
 * Supplies PlayMusic with the item to play, taken from a MusicBean given at construction.
 * getPlayInfo copies that bean's fields one by one into a new MusicBean held in the inherited
 * music field, then calls checkCounter.
 */
package com.nortaro.module_read.execute;

import android.content.Context;

import com.nortaro.module_read.bean.MusicBean;

/**
 * 继承自播放音乐Music类
 * 播放在线音乐
 *
 */
public abstract class PlayOnlineMusic extends PlayMusic {
    private final Context mContext;
    private MusicBean mOnlineMusic;

    public PlayOnlineMusic(Context ctx, MusicBean onlineMusic) {
        super(ctx, 1);
        mContext = ctx;
        mOnlineMusic = onlineMusic;
    }

    @Override
    protected void getPlayInfo() {
        // Filling a new object keeps later assignments to music from changing the bean the caller
        // passed in.
        music = new MusicBean();

        music.albumname = mOnlineMusic.albumname;
        music.islock = mOnlineMusic.islock;
        music.album = mOnlineMusic.album;
        music.artwork = mOnlineMusic.artwork;
        music.audition = mOnlineMusic.audition;
        music.backgroundurl = mOnlineMusic.backgroundurl;
        music.code = mOnlineMusic.code;
        music.songId = mOnlineMusic.songId;
        music.iscollection = mOnlineMusic.iscollection;
        music.message = mOnlineMusic.message;
        music.photosize = mOnlineMusic.photosize;
        music.subhead = mOnlineMusic.subhead;
        music.title = mOnlineMusic.title;
        music.type = mOnlineMusic.type;
        music.voicetime = mOnlineMusic.voicetime;
        music.voiceurl = mOnlineMusic.voiceurl;
        music.photosize = mOnlineMusic.photosize;

        // Called last, so it runs with every field already copied.
        checkCounter();
    }

}
