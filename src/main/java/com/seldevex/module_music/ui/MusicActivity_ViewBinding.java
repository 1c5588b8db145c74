/*
 * Butter Knife view binding for MusicActivity. The constructor finds each required view by id,
 * casts it into the activity's field and wires the back button to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener; it may run only once.
 */
package com.seldevex.module_music.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortaro.module_music.R;

public class MusicActivity_ViewBinding implements Unbinder {
  private MusicActivity target;

  private View imageBackView;

  public MusicActivity_ViewBinding(MusicActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = Utils.castView(view, R.id.imageBack, "field 'mImageBack'", ImageView.class);
    // Kept so unbind can later remove the click listener.
    imageBackView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mFlBaseTitle = Utils.findRequiredViewAsType(source, R.id.flBaseTitle, "field 'mFlBaseTitle'", FrameLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLlMusicDetails = Utils.findRequiredViewAsType(source, R.id.ll_music_details, "field 'mLlMusicDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MusicActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBack = null;
    target.mTvTitle = null;
    target.mFlBaseTitle = null;
    target.mRecycleView = null;
    target.mLlMusicDetails = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
