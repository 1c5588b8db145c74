/*
 * Entry screen that cycles a picture through a frame sequence, controls background music and
 * starts the photo picker. A Handler message with what 1 shows the next frame and reschedules
 * itself every second while flag is true. onResume restarts that cycle and onStop ends it. Music
 * is set up in onCreate through SoundPlayer, toggled by the spinning button, resumed in onResume
 * when sholdPlay allows it, paused in onStop and stopped in onDestroy. The path of the one picked
 * image is handed to ZhuangbiaoDetailsActivity.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.BaseActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache.DataConstants;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.tool.SoundPlayer;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmelor.mybase.util.PictureSelectorUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ZhuangbiaoActivity extends BaseActivity implements View.OnClickListener {
    TextView bt_photo;

    /**
     * Controls whether the frame loop reschedules itself. onStop clears it, so a pending loop ends
     * after at most one more tick.
     */
    public boolean flag = true;

    private ImageView iv_back_2;
    public ImageView iv_pic;
    public int[] frames;
    ImageView iv_on_off;

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                // Indexes cycle through 0 to 7; for example, mFramePosition 10 shows frame 2. The
                // image is taken from DataConstants.frames, while the frames field loaded in
                // onCreate only serves as the null check.
                int length = mFramePosition % 8;
                if (frames != null) {
                    iv_pic.setImageResource(DataConstants.frames[length]);
                }
                mFramePosition++;

                if (flag) {
                    // Each frame stays on screen for 1000 ms.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }

            return false;
        }
    });
    public int mFramePosition = 0;
    /**
     * Remembers the user's music choice, so onResume does not restart music the user has paused.
     */
    private boolean sholdPlay = true;
    private List<LocalMedia> mSelectList = new ArrayList<>();

    public static void action(Context context) {
        Intent intent = new Intent(context, ZhuangbiaoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ihywelcome);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_266efe));
        BarUtils.setStatusBarLightMode(this, false);

        flag = true;
        frames = getResources().getIntArray(R.array.frames);
        initView();

        // init runs on every creation, which releases any player left by an earlier instance
        // before loading this track.
        SoundPlayer.init(this, R.raw.hahha);
    }


    private void initView() {
        iv_back_2 = findViewById(R.id.iv_back_2);
        iv_pic = findViewById(R.id.iv_pic);
        bt_photo = findViewById(R.id.bt_photo);
        iv_on_off = findViewById(R.id.iv_on_off);
        iv_on_off.setOnClickListener(this);
        bt_photo.setOnClickListener(this);
        iv_back_2.setOnClickListener(this);

        Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        iv_on_off.startAnimation(rotate);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_on_off:
                // The choice is based on SoundPlayer's cached flag. The button's rotation is
                // started or cleared to match the new play state.
                if (SoundPlayer.isPlaying()) {
                    sholdPlay = false;
                    SoundPlayer.pauseMusic();
                    if (iv_on_off.getAnimation() != null) {
                        iv_on_off.clearAnimation();
                    }
                } else {
                    sholdPlay = true;
                    SoundPlayer.startMusic();
                    Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
                    iv_on_off.startAnimation(rotate);
                }

                break;
            case R.id.bt_photo:
                // Opens the picture selector for one image. The result arrives in onActivityResult
                // with PictureConfig.CHOOSE_REQUEST.
                PictureSelectorUtil.selectOnePic(this, mSelectList, true);
                break;
            case R.id.iv_back_2:
                finish();
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        flag = true;
        // Removing pending what-1 messages before sending a new one keeps a single loop running,
        // even when onResume follows an onPause without an onStop.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
        if (sholdPlay) {
            SoundPlayer.startMusic();
        }
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            mSelectList = PictureSelector.obtainMultipleResult(data);
            String filePath = PictureSelectorUtil.getPath(mSelectList);


            // The picked path is passed on together with a "close" flag set to true.
            Intent intent = new Intent(ZhuangbiaoActivity.this, ZhuangbiaoDetailsActivity.class).putExtra("close", true).putExtra("filePath", filePath);
            startActivity(intent);
        }
    }


    public boolean checkPic(String filePath) {
        // inJustDecodeBounds reads only the image size, not its pixels. Integer division tests
        // height over width only: a 900-high, 300-wide image gives 3 and is rejected, while 899
        // high gives 2 and passes. After that, both sides must be at least 100 pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outHeight / options.outWidth >= 3) {
            ToastUtils.showShort("宽高比不能超过3:1请重新新选择！");
            return false;
        }

        if (options.outHeight < 100 || options.outWidth < 100) {
            ToastUtils.showShort("宽高不能小于100px");
            return false;
        }

        return true;
    }

    /**
     * 跳转到详情页
     */
    public void trunToMainActivity(String filePath) {
        // Opens the details screen with only "filePath", without the "close" extra that the picker
        // path adds.
        Intent intent = new Intent();
        intent.setClass(ZhuangbiaoActivity.this, ZhuangbiaoDetailsActivity.class);
        intent.putExtra("filePath", filePath);
        startActivity(intent);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Music is paused here and fully stopped in onDestroy. Clearing flag ends the frame loop
        // until the next onResume.
        SoundPlayer.pauseMusic();
        flag = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SoundPlayer.stopMusic();
    }

}
