/*
 * Connects the views of the activity_create_audio_preview layout, rooted in a FrameLayout, to
 * typed fields. inflate builds the layout without attaching it, adds it to the parent only on
 * request, then calls bind. bind finds nine views in a fixed order and passes them to the private
 * constructor. Any missing view makes bind throw with that view's resource name, so a binding that
 * exists has all nine references set.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;
import com.selmelor.mybase.gsy.AudioSampleVideo;

public final class ActivityCreateAudioPreviewBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioSampleVideo audioPlayer;

  @NonNull
  public final ImageView ivEarpiece;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Reached only from bind, after each of the nine views was found.
   */
  private ActivityCreateAudioPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AudioSampleVideo audioPlayer, @NonNull ImageView ivEarpiece,
      @NonNull ImageView ivFinish, @NonNull ImageView ivPlay, @NonNull ImageView ivThumb,
      @NonNull SeekBar seekBar, @NonNull TextView tvCurrent, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.ivEarpiece = ivEarpiece;
    this.ivFinish = ivFinish;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.seekBar = seekBar;
    this.tvCurrent = tvCurrent;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAudioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root, which bind needs; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_create_audio_preview, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the nine ids and whose root is a FrameLayout; another
   * root type makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ActivityCreateAudioPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.audioPlayer;
      AudioSampleVideo audioPlayer = rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.ivEarpiece;
      ImageView ivEarpiece = rootView.findViewById(id);
      if (ivEarpiece == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // If the lookups before this succeed but seekBar is absent, id still holds R.id.seekBar when
      // the break leaves the block, and that id is named in the exception.
      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityCreateAudioPreviewBinding((FrameLayout) rootView, audioPlayer, ivEarpiece,
          ivFinish, ivPlay, ivThumb, seekBar, tvCurrent, tvTitle, tvTotal);
    }
    // getResourceName yields a package:type/entry string, e.g. one ending in :id/seekBar for the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
