// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): inflates getLayoutId() (or builds a plain
// set of views when it is 0), finds the standard views by their id names (start, surface_container, thumb,
// title, back, fullscreen, current, total, progress, loading, layout_top, layout_bottom) and shows the play
// state in them. No video is decoded.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.Locale;

import moe.codeest.enviews.ENPlayView;

/**
 * setStateAndUi() drives the found or built views from GSYVideoView's play state. Any view whose
 * id name is absent stays null and is skipped. Unlike the library, whose getLayoutId() returns its
 * standard layout, this stub returns 0, so the code-built views are used unless a subclass
 * overrides it.
 */
public class StandardGSYVideoPlayer extends GSYVideoView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    // No initialisers: these are set by init(), which runs inside the super constructor.
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ViewGroup mSurfaceContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mThumbImageView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
            mStartButton = find("start");
            mLoadingProgressBar = find("loading");
            mSurfaceContainer = find("surface_container");
            mThumbImageViewLayout = find("thumb");
            mTopContainer = find("layout_top");
            mBottomContainer = find("layout_bottom");
            mBackButton = find("back");
            mFullscreenButton = find("fullscreen");
            mTitleTextView = find("title");
            mCurrentTimeTextView = find("current");
            mTotalTimeTextView = find("total");
            mProgressBar = find("progress");
        } else {
            buildViews(context);
        }
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(this);
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private void buildViews(Context context) {
        mSurfaceContainer = new FrameLayout(context);
        addView(mSurfaceContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LinearLayout top = new LinearLayout(context);
        mTopContainer = top;
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        top.addView(mTitleTextView);
        addView(top, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mStartButton = new ImageView(context);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END));
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean idle = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR || state == CURRENT_STATE_AUTO_COMPLETE;
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(idle ? VISIBLE : INVISIBLE);
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(state == CURRENT_STATE_PREPAREING ? VISIBLE : INVISIBLE);
        if (mStartButton instanceof ENPlayView) {
            if (state == CURRENT_STATE_PLAYING) ((ENPlayView) mStartButton).play();
            else ((ENPlayView) mStartButton).pause();
        } else if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(state == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        if (mTitleTextView != null) mTitleTextView.setText(mTitle);
        if (state == CURRENT_STATE_NORMAL) setProgressAndTime(0, 0, getDuration());
    }

    @Override
    protected void setProgressAndTime(int progress, int position, int duration) {
        if (mProgressBar != null) mProgressBar.setProgress(progress);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(duration));
    }

    /**
     * This is always mm:ss, with the minutes not capped, so 3 700 000 ms gives 61:40. The
     * library's formatter adds an hours field once the time reaches an hour.
     */
    private static String time(int ms) {
        int s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public ImageView getBackButton() { return mBackButton; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    @Override
    public void onClick(View v) {
        if (v == mStartButton || v == mThumbImageViewLayout) clickStartIcon();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // getDuration() always returns 0 in this stub, so dragging the bar never seeks. The
        // library seeks to the dragged percentage of the real duration.
        if (getDuration() > 0) seekTo((long) seekBar.getProgress() * getDuration() / 100);
    }
}
