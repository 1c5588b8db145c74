/*
 * Connects the views of the activity_create_audio_edit layout to typed fields. Either inflate
 * overload builds the layout and hands its root to bind, which looks up fifteen views by id and
 * passes them to the private constructor. Because bind is the only route into that constructor, a
 * returned binding has every field set to a found view. If any id is absent, bind throws instead
 * of returning. getRoot gives back the top LinearLayout, and the class holds no state beyond these
 * final references.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;
import com.selmelor.mybase.gsy.AudioSampleVideo;

public final class ActivityCreateAudioEditBinding implements ViewBinding {
  /**
   * Top of the inflated tree, stored privately and handed out only through getRoot, whose return
   * type narrows the ViewBinding contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioSampleVideo audioPlayer;

  @NonNull
  public final ConstraintLayout clColumnThumb;

  @NonNull
  public final EditText etColumnName;

  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final ImageView ivColumnThumb;

  @NonNull
  public final ImageView ivColumnThumbType;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind once each view has passed its null check; the
   * constructor just stores the references.
   */
  private ActivityCreateAudioEditBinding(@NonNull LinearLayout rootView,
      @NonNull AudioSampleVideo audioPlayer, @NonNull ConstraintLayout clColumnThumb,
      @NonNull EditText etColumnName, @NonNull ImageView ivAddFile,
      @NonNull ImageView ivColumnThumb, @NonNull ImageView ivColumnThumbType,
      @NonNull ImageView ivFinish, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llAudio, @NonNull SeekBar seekBar, @NonNull TextView tvCurrent,
      @NonNull TextView tvSave, @NonNull TextView tvTitleType, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.clColumnThumb = clColumnThumb;
    this.etColumnName = etColumnName;
    this.ivAddFile = ivAddFile;
    this.ivColumnThumb = ivColumnThumb;
    this.ivColumnThumbType = ivColumnThumbType;
    this.ivFinish = ivFinish;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.llAudio = llAudio;
    this.seekBar = seekBar;
    this.tvCurrent = tvCurrent;
    this.tvSave = tvSave;
    this.tvTitleType = tvTitleType;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityCreateAudioEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the caller asked, so the call returns the
    // layout's own root rather than the parent; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_create_audio_edit, parent, false);
    // Attaching is done by hand instead; a true flag with a null parent makes parent.addView throw
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, provided it holds each id below and its root is a
   * LinearLayout; a root of another type makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ActivityCreateAudioEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Setting id before each findViewById is what lets the break report the right view; checks run
    // in a fixed order, so only one missing view is named even if several are absent.
    missingId: {
      id = R.id.audioPlayer;
      // findViewById searches rootView itself and all its descendants, so a view may sit at any
      // depth in the layout.
      AudioSampleVideo audioPlayer = rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.clColumnThumb;
      ConstraintLayout clColumnThumb = rootView.findViewById(id);
      if (clColumnThumb == null) {
        break missingId;
      }

      id = R.id.etColumnName;
      EditText etColumnName = rootView.findViewById(id);
      if (etColumnName == null) {
        break missingId;
      }

      id = R.id.ivAddFile;
      ImageView ivAddFile = rootView.findViewById(id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.ivColumnThumb;
      ImageView ivColumnThumb = rootView.findViewById(id);
      if (ivColumnThumb == null) {
        break missingId;
      }

      id = R.id.ivColumnThumbType;
      ImageView ivColumnThumbType = rootView.findViewById(id);
      if (ivColumnThumbType == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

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

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      TextView tvTitleType = rootView.findViewById(id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityCreateAudioEditBinding((LinearLayout) rootView, audioPlayer, clColumnThumb,
          etColumnName, ivAddFile, ivColumnThumb, ivColumnThumbType, ivFinish, ivNext, ivPlay,
          llAudio, seekBar, tvCurrent, tvSave, tvTitleType, tvTotal);
    }
    // getResourceName turns the numeric id back into a package:type/entry name; if only tvTotal
    // were absent, the message would end in :id/tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
