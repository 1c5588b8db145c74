/*
 * Binds the views of the pop_audio layout to typed final fields: an ImageView, a SeekBar and two
 * TextViews under a LinearLayout root. Callers either go through inflate, which passes the new
 * root to bind, or call bind on a root they inflated themselves. bind resolves the four ids in the
 * order ivPlay, seekBar, tvAllTime, tvCurrTime and throws a NullPointerException naming the first
 * one not found.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class PopAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCurrTime;

  private PopAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull SeekBar seekBar, @NonNull TextView tvAllTime, @NonNull TextView tvCurrTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvAllTime = tvAllTime;
    this.tvCurrTime = tvCurrTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only supplies layout params,
    // and the addView below attaches when requested.
    View root = inflater.inflate(R.layout.pop_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAudioBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // For example, if seekBar is absent, ivPlay is found and id becomes R.id.seekBar. The break
    // then leaves the block, and the exception reports seekBar without checking the two TextViews.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvCurrTime;
      TextView tvCurrTime = rootView.findViewById(id);
      if (tvCurrTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PopAudioBinding((LinearLayout) rootView, ivPlay, seekBar, tvAllTime, tvCurrTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
