/*
 * Binds a play bar layout to the shared AudioPlayer. The constructor finds the child views, wires
 * play/pause and next to the player and paints the current state once. As an OnPlayerEventListener
 * it then updates the cover, texts, play icon and progress. The constructor does not register
 * itself, so later events arrive only after it is added to AudioPlayer as a listener.
 */
package com.seldevex.module_music.music.widght;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nortaro.module_music.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.util.OSSUtil;
import com.seldevex.module_music.bean.MusicBean;
import com.seldevex.module_music.music.service.AudioPlayer;
import com.seldevex.module_music.music.service.OnPlayerEventListener;

/**
 * 音乐列表底部的播放条：当前音乐的封面、名称，播放/暂停、下一首和进度；没有当前音乐时不显示
 */
public class ControlPlay implements OnPlayerEventListener {
    private final LinearLayout mRoot;
    private final SimpleDraweeView mIvCover;
    private final TextView mTvTitle;
    private final TextView mTvArtist;
    private final ImageView mIvPlay;
    private final ProgressBar mPbPlay;

    public ControlPlay(LinearLayout root) {
        mRoot = root;
        mIvCover = root.findViewById(R.id.iv_play_bar_cover);
        mTvTitle = root.findViewById(R.id.tv_play_bar_title);
        mTvArtist = root.findViewById(R.id.tv_play_bar_artist);
        mIvPlay = root.findViewById(R.id.iv_play_bar_play);
        mPbPlay = root.findViewById(R.id.pb_play_bar);
        // The play icon's selected state stands for "playing", here and in onPlayerStart and
        // onPlayerPause.
        mIvPlay.setOnClickListener(v -> AudioPlayer.get().playPause());
        root.findViewById(R.id.iv_play_bar_next).setOnClickListener(v -> AudioPlayer.get().next());
        // The first paint hides the whole bar when the player has no current song.
        onChange(AudioPlayer.get().getPlayMusic());
        mIvPlay.setSelected(AudioPlayer.get().isPlaying());
        // The max is set only while playing, because getDuration returns 0 in every other state.
        if (AudioPlayer.get().isPlaying()) {
            mPbPlay.setMax(AudioPlayer.get().getDuration());
        }
    }

    @Override
    public void onChange(MusicBean music) {
        if (music == null) {
            mRoot.setVisibility(View.GONE);
            return;
        }
        mRoot.setVisibility(View.VISIBLE);
        mIvCover.setImageURI(OSSUtil.getUrl(music.artwork));
        mTvTitle.setText(music.title);
        mTvArtist.setText(music.subhead);
        // Progress restarts at 0 for the new track; the max is updated when onPlayerStart arrives.
        mPbPlay.setProgress(0);
    }

    @Override
    public void onPlayerStart() {
        mIvPlay.setSelected(true);
        // getDuration is valid here, because startPlayer sets PLAYING before it notifies
        // listeners.
        mPbPlay.setMax(AudioPlayer.get().getDuration());
    }

    @Override
    public void onPlayerPause() {
        mIvPlay.setSelected(false);
    }

    @Override
    public void onPublish(int progress) {
        mPbPlay.setProgress(progress);
    }
}
