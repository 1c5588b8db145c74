/*
 * Shows one step of a three-step guide: a video from a raw resource plus a caption, both chosen by
 * the index argument. The work waits until lazyLoad, which reads the index, starts playback and
 * sets the text. Afterwards onPause and onStop pause the VideoView, and onResume resumes it.
 */
package com.nortaro.aie_teacher.draw.frag;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.MyLazyFragment;
import com.umeng.socialize.utils.ContextUtil;

public class GuideFragment extends MyLazyFragment {
    /**
     * Parallel to text: the same index picks the video and its caption, so index must be 0, 1 or
     * 2.
     */
    public int ids[] = new int[]{R.raw.guide_one, R.raw.guide_two, R.raw.guide_three};
    public String text[] = new String[]{"先选择颜色再点击画面上色", "用两根手指拖拽可移动画面", "用两根手指捏合可放大和缩小图片"};
    MediaController mediaController;
    Context context;

    @BindView(R.id.video_one)
    VideoView video;
    @BindView(R.id.tv_text)
    TextView tvText;

    int index;

    public GuideFragment() {
    }

    /**
     * Stores the step number in the arguments, where lazyLoad reads it.
     */
    public static Fragment instance(int index) {
        GuideFragment f = new GuideFragment();
        Bundle b = new Bundle();
        b.putInt("index", index);
        f.setArguments(b);
        return f;
    }


    private void playVideoRaw() {
        // 使用VideoView来展示视频
        mediaController = new MediaController(context);
        // Builds an android.resource URI from the app package and the numeric raw resource id for
        // this step.
        String uri = "android.resource://" + ContextUtil.getPackageName() + "/" + ids[index];
        video.setVideoURI(Uri.parse(uri));
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The first-frame event arrives only after this info listener is set
                        // inside onPrepared.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//开始渲染第一帧时去掉背景
                            video.setBackgroundColor(Color.TRANSPARENT);
                        }
                        // Returning true marks every info event as handled.
                        return true;
                    }
                });
            }
        });
        // The controller is attached but made invisible, so no playback controls appear over the
        // guide.
        video.setMediaController(mediaController);
        mediaController.setMediaPlayer(video);
        mediaController.setVisibility(View.INVISIBLE);
        video.requestFocus();
        video.start();//播放视频
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        video.pause();
    }

    @Override
    protected void lazyLoad() {
        context = getContext();
        // Needs the arguments from instance(); an index outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException in playVideoRaw.
        index = getArguments().getInt("index");

        playVideoRaw();
        tvText.setText(text[index]);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_guide_item;
    }

    @Override
    public void onResume() {
        super.onResume();
        video.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        video.pause();
    }
}
