/*
 * Full-screen player for the current track, listening to AudioPlayer from initView until
 * onDestroy. With type 1 it asks the player to play the given id, and the screen then fills
 * through onChange and later onPlayerStart. Any other type just paints whatever the player
 * currently holds. The seek bar's max is the duration in milliseconds, so onPublish progress and
 * the value passed to seekTo use the same unit.
 */
package com.seldevex.module_music.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_music.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;
import com.seldevex.module_music.bean.MusicBean;
import com.seldevex.module_music.music.service.AudioPlayer;
import com.seldevex.module_music.music.service.OnPlayerEventListener;

import java.util.Locale;

/**
 * 一首音乐：封面、名称、进度，播放/暂停、上一首、下一首。type为1（从音乐列表点开）时从头播放id那首
 */
public class MusicDetailsActivity extends MyActivity implements OnPlayerEventListener {

    @BindView(R.id.imageBack)
    ImageView mImageBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.iv_music_cover)
    SimpleDraweeView mIvMusicCover;
    @BindView(R.id.tv_music_title)
    TextView mTvMusicTitle;
    @BindView(R.id.tv_music_dis)
    TextView mTvMusicDis;
    @BindView(R.id.sb_music_progress)
    SeekBar mSbMusicProgress;
    @BindView(R.id.tv_music_time)
    TextView mTvMusicTime;
    @BindView(R.id.iv_music_play)
    ImageView mIvMusicPlay;

    /**
     * The id must already be in the player's list; otherwise play(String) does nothing and the
     * screen shows no track.
     */
    public static void action(Context context, int type, String id) {
        context.startActivity(new Intent(context, MusicDetailsActivity.class)
                .putExtra("type", type)
                .putExtra("id", id));
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        mTvTitle.setTextColor(getResources().getColor(R.color.color_fff));
        mImageBack.setColorFilter(getResources().getColor(R.color.color_fff));
        mFlBaseTitle.setBackgroundColor(getResources().getColor(R.color.color_266efe));
        mSbMusicProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeks only when the thumb is released, so dragging does not issue a seek for every
            // step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds, because the max is set from getDuration.
                AudioPlayer.get().seekTo(seekBar.getProgress());
            }
        });

        // Registered before play, so the onChange for the requested track reaches this screen.
        AudioPlayer.get().addOnPlayEventListener(this);
        if (getIntent().getIntExtra("type", 0) == 1) {
            AudioPlayer.get().play(getIntent().getStringExtra("id"));
        } else {
            onChange(AudioPlayer.get().getPlayMusic());
            // Same reason as in the play bar: the duration is only available while playing, and it
            // is 0 before that.
            if (AudioPlayer.get().isPlaying()) {
                mSbMusicProgress.setMax(AudioPlayer.get().getDuration());
            }
        }
        // For type 1, play leaves the state at PREPARING, so the icon starts unselected until
        // onPlayerStart selects it.
        mIvMusicPlay.setSelected(AudioPlayer.get().isPlaying());
    }

    @Override
    public void onChange(MusicBean music) {
        if (music == null) {
            // A null song leaves the previous texts and cover as they are.
            return;
        }
        mTvTitle.setText(music.albumname);
        mTvMusicTitle.setText(music.title);
        mTvMusicDis.setText(music.subhead);
        mIvMusicCover.setImageURI(OSSUtil.getUrl(music.backgroundurl));
        mSbMusicProgress.setProgress(0);
        // Shows "00:00 / 00:00" until the first onPublish arrives.
        mTvMusicTime.setText(time(0) + " / " + time(0));
    }

    @Override
    public void onPlayerStart() {
        mIvMusicPlay.setSelected(true);
        mSbMusicProgress.setMax(AudioPlayer.get().getDuration());
    }

    @Override
    public void onPlayerPause() {
        mIvMusicPlay.setSelected(false);
    }

    @Override
    public void onPublish(int progress) {
        mSbMusicProgress.setProgress(progress);
        // For example, progress 65000 with a duration of 200000 shows "01:05 / 03:20".
        mTvMusicTime.setText(time(progress) + " / " + time(AudioPlayer.get().getDuration()));
    }

    /**
     * 毫秒显示为分:秒，如65000为01:05
     */
    private static String time(int ms) {
        // Minutes are not capped at 59; 3600000 ms shows as "60:00", and %02d only pads to at
        // least two digits.
        return String.format(Locale.CHINA, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @OnClick({R.id.imageBack, R.id.iv_music_prev, R.id.iv_music_play, R.id.iv_music_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.iv_music_prev) {
            AudioPlayer.get().prev();
        } else if (id == R.id.iv_music_play) {
            AudioPlayer.get().playPause();
        } else if (id == R.id.iv_music_next) {
            AudioPlayer.get().next();
        }
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_details;
    }

    @Override
    protected void onDestroy() {
        // The player is a singleton, so without this removal it would keep this activity and keep
        // updating its views after destroy.
        super.onDestroy();
        AudioPlayer.get().removeOnPlayEventListener(this);
    }
}
