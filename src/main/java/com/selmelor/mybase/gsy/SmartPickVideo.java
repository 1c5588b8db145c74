/*
 * Extends the GSY standard player with its own layout, cover views, a speed button, optional
 * looping, and a fullscreen button that flips the activity's orientation. init finds the extra
 * views while the parent constructor is still running and wires the speed button to cycle through
 * SPEEDS. setStateAndUi restarts playback on completion when replay is on. The remaining public
 * methods work on the views found in init, loading a cover, a background image or a color.
 */
package com.selmelor.mybase.gsy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * 视频播放器：封面（图片或gif）、倍速、播完重播、全屏按钮切换横竖屏；播放音频时可用图片作背景
 */
public class SmartPickVideo extends StandardGSYVideoPlayer {

    /**
     * Starting from 1x, taps step to 1.5x, 2x, 0.5x and then back to 1x.
     */
    private static final float[] SPEEDS = {1f, 1.5f, 2f, 0.5f};

    // 不能有初始值：它们在父类构造时的init()中赋值
    public ImageView mCoverImage;
    public SimpleDraweeView mIvThumbGif;
    private TextView mSpeedView;
    private int mSpeedIndex;
    private boolean mReplay;

    public SmartPickVideo(Context context) {
        super(context);
    }

    public SmartPickVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SmartPickVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smart_pick_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        mIvThumbGif = findViewById(R.id.thumbGif);
        mSpeedView = findViewById(R.id.speed_change);
        // 点击依次切换倍速
        mSpeedView.setOnClickListener(v -> {
            // The modulo wraps index 3 to 0; the label then reads 1.0X, since a float prints with
            // a decimal point.
            mSpeedIndex = (mSpeedIndex + 1) % SPEEDS.length;
            setSpeedPlaying(SPEEDS[mSpeedIndex], true);
            mSpeedView.setText(SPEEDS[mSpeedIndex] + "X");
        });
    }

    /**
     * 播放列表中的第一个地址
     */
    public boolean setUp(List<String> urls, boolean cacheWithPlay, String title) {
        // urls must be non-empty, because get(0) throws on an empty list; only the first entry
        // plays.
        return setUp(urls.get(0), cacheWithPlay, title);
    }

    /**
     * 播完后从头再播
     */
    public void setReplay(boolean replay) {
        mReplay = replay;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (state == CURRENT_STATE_AUTO_COMPLETE && mReplay) {
            // Posted, so the restart runs after this state change has finished instead of from
            // inside it.
            post(this::startPlayLogic);
        }
    }

    /**
     * 显示倍速按钮
     */
    public void showSpeed(boolean show) {
        mSpeedView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 全屏按钮用来切换横竖屏；已经设置了点击处理的不改
     */
    public void setSwitchScreen() {
        // Leaves the button alone if the layout has none or something already listens on it.
        if (mFullscreenButton == null || mFullscreenButton.hasOnClickListeners()) {
            return;
        }
        mFullscreenButton.setOnClickListener(v -> {
            Activity activity = activity();
            // Read from the current flag before it changes, so each tap toggles.
            boolean full = !isIfCurrentIsFullscreen();
            if (activity != null) {
                activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // The flag flips even when no activity is found, in which case the orientation stays
            // as it is.
            setIfCurrentIsFullscreen(full);
        });
    }

    private Activity activity() {
        Context context = getContext();
        // Walks base contexts through wrappers such as ContextThemeWrapper until an Activity turns
        // up; reaching a context that is not a wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 封面图片，res为占位和出错时的图片（不大于0时不用）
     */
    public void loadCoverImage(String url, int res) {
        // frame takes microseconds, so for a video URL the cover is the frame at one second.
        RequestOptions options = new RequestOptions().frame(1000000).centerCrop();
        if (res > 0) {
            options = options.placeholder(res).error(res);
        }
        // setDefaultRequestOptions sets the defaults of the RequestManager that Glide.with returns
        // for this context, and later loads through that manager use them too.
        Glide.with(getContext()).setDefaultRequestOptions(options).load(url).into(mCoverImage);
    }

    /**
     * 播放音频时的背景图，地址为空时清空背景
     */
    public void setSoundThumb(String path) {
        if (TextUtils.isEmpty(path)) {
            // A ColorDrawable with no color set is transparent, which removes any earlier image.
            mSurfaceContainer.setBackground(new ColorDrawable());
            return;
        }
        // Uses a CustomTarget instead of an ImageView because the image becomes the surface
        // container's background.
        Glide.with(getContext()).load(path).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                mSurfaceContainer.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 播放器的背景色，colorRes为颜色资源
     */
    public void setBackColor(int colorRes) {
        // The resource is resolved, then applied to both the player view and its surface
        // container.
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        mSurfaceContainer.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
