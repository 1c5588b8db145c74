/*
 * Screen with camera and gallery buttons. While visible it changes a picture once a second through
 * a self-repeating Handler message, and it plays background music through SoundPlayer with a
 * rotating toggle icon. After a picture is picked it starts GenerateActivity with that picture's
 * path. onResume restarts the picture loop and, unless the user has muted it, the music. onStop
 * ends the loop by clearing flag and pauses the music.
 */
package com.nortaro.module_paizhaotuse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache.DataConstants;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool.SoundPlayer;
import com.nortaro.module_paizhaotuse.create.GenerateActivity;
import com.blankj.utilcode.util.BarUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmelor.mybase.util.PictureSelectorUtil;

import java.util.ArrayList;
import java.util.List;

public class PaizhaotuseActivity extends AppCompatActivity {
    public static void action(Context context) {
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
        context.startActivity(new Intent(context, PaizhaotuseActivity.class));
    }

    @BindView(R2.id.iv_pic)
    ImageView iv_pic;
    @BindView(R2.id.iv_on_off)
    ImageView iv_on_off;
    @BindView(R2.id.draw)
    TextView mTvDraw;

    /**
     * Grows by one per tick and is reduced modulo 4 when used, so it always selects one of four
     * frames.
     */
    public int mFramePosition = 0;
    /**
     * Only checked for null in the handler; the images shown come from DataConstants.photo_frames,
     * not from this array.
     */
    public int[] frames;
    public boolean flag = true;//循环设置标识图像的flag
    /**
     * Remembers whether the user muted the music, so onResume restarts it only if it was not
     * switched off.
     */
    private boolean sholdPlay = true;//是否需要进行播放

    private List<LocalMedia> mSelectList = new ArrayList<>();

    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // Positions 0, 1, 2, 3, 4, 5 give frame indexes 0, 1, 2, 3, 0, 1.
                int frameIndex = mFramePosition % 4;//循环取值用, 取余
                if(frames!=null) {
                    iv_pic.setImageResource(DataConstants.photo_frames[frameIndex]);
                }
                mFramePosition++;
                if (flag) {//暂停界面时必须把该值置为false,否则出现界面暂停图片还切换；
                    // Each tick schedules the next one a second later. Once flag is false, a
                    // message already queued still runs once and then the loop ends.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_main);
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.color_266efe));
        BarUtils.setStatusBarLightMode(this,false);
        // Loaded before onResume starts the loop, so the null check in the handler passes from the
        // first tick.
        frames = getResources().getIntArray(R.array.photo_frames);

        flag = true;
        // SoundPlayer must be initialised here before startMusic in onResume. The icon starts
        // rotating to show that music is on.
        SoundPlayer.init(this, R.raw.hahha);
        Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        iv_on_off.startAnimation(loadAnimation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        flag = true;
        // Removing pending messages first keeps only one loop running, for example when the
        // activity resumes shortly after onStop left a message queued.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
        if (sholdPlay) {
            SoundPlayer.startMusic();
        }
        // The list passed to both pickers starts empty each time the screen returns.
        mSelectList.clear();
    }

    @OnClick({R2.id.iv_back, R2.id.draw,R2.id.scan, R2.id.iv_on_off})
    public void clicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.scan) {//相册
            PictureSelectorUtil.selectOnePic(this, mSelectList,false);
        } else if (id == R.id.draw) {//拍照
            PictureSelectorUtil.selectCamera(this, mSelectList,true);
        } else if (id == R.id.iv_on_off) {
            // Toggles sound: if playing, pause, remember the mute and stop the rotation; otherwise
            // start playing, clear the mute and restart the rotation.
            if (SoundPlayer.isPlaying()) {
                sholdPlay = false;
                SoundPlayer.pauseMusic();

                if (iv_on_off.getAnimation() != null) {
                    iv_on_off.clearAnimation();
                }
            } else {
                sholdPlay = true;
                SoundPlayer.startMusic();
                Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
                iv_on_off.startAnimation(loadAnimation);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with request code PictureConfig.CHOOSE_REQUEST are handled;
        // cancelled results and other codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    String imageurl;
                    imageurl = PictureSelectorUtil.getPath(mSelectList);
                    Intent intent = new Intent(this, GenerateActivity.class);
                    // GenerateActivity receives the chosen picture's path under the key
                    // "EXTRA_PATH".
                    intent.putExtra("EXTRA_PATH", imageurl);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing flag ends the picture loop and the music pauses while the screen is hidden;
        // onResume restarts both.
        SoundPlayer.pauseMusic();
        flag = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Music is stopped only on destroy; onStop merely pauses it.
        SoundPlayer.stopMusic();
    }
}
