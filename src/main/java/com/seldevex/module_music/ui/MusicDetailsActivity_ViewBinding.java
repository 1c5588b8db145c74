/*
 * Connects MusicDetailsActivity to its layout. The constructor finds each bound view by id, checks
 * its type and stores it in the activity's field. The back, play, previous and next views also get
 * a debounced click listener that calls onViewClicked. Those four views are kept here so unbind
 * can detach their listeners; unbind nulls the activity's fields and works once only.
 */
package com.seldevex.module_music.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortaro.module_music.R;

public class MusicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings are already cleared.
   */
  private MusicDetailsActivity target;

  private View imageBackView;

  private View ivMusicPrevView;

  private View ivMusicPlayView;

  private View ivMusicNextView;

  public MusicDetailsActivity_ViewBinding(MusicDetailsActivity target) {
    // Searches from the window's decor view, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MusicDetailsActivity_ViewBinding(final MusicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error that names the field and the method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    // Checks that the found view is an ImageView before storing it, failing with the field's name
    // otherwise.
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not finish or
    // skip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mIvMusicCover = Utils.findRequiredViewAsType(source, R.id.iv_music_cover, "field 'mIvMusicCover'", SimpleDraweeView.class);
    target.mTvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'mTvMusicTitle'", TextView.class);
    target.mTvMusicDis = Utils.findRequiredViewAsType(source, R.id.tv_music_dis, "field 'mTvMusicDis'", TextView.class);
    target.mSbMusicProgress = Utils.findRequiredViewAsType(source, R.id.sb_music_progress, "field 'mSbMusicProgress'", SeekBar.class);
    target.mTvMusicTime = Utils.findRequiredViewAsType(source, R.id.tv_music_time, "field 'mTvMusicTime'", TextView.class);
    // The play view is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.iv_music_play, "field 'mIvMusicPlay' and method 'onViewClicked'");
    target.mIvMusicPlay = Utils.castView(view, R.id.iv_music_play, "field 'mIvMusicPlay'", ImageView.class);
    ivMusicPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Previous and next are click targets only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_music_prev, "method 'onViewClicked'");
    ivMusicPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_next, "method 'onViewClicked'");
    ivMusicNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MusicDetailsActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mIvMusicCover = null;
    target.mTvMusicTitle = null;
    target.mTvMusicDis = null;
    target.mSbMusicProgress = null;
    target.mTvMusicTime = null;
    target.mIvMusicPlay = null;

    // Detaching the listeners drops their references to the activity held through target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    ivMusicPrevView.setOnClickListener(null);
    ivMusicPrevView = null;
    ivMusicPlayView.setOnClickListener(null);
    ivMusicPlayView = null;
    ivMusicNextView.setOnClickListener(null);
    ivMusicNextView = null;
  }
}
