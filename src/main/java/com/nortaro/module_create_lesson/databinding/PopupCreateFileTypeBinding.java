/*
 * Binds the popup_create_file_type layout, a LinearLayout root holding six TextViews. inflate
 * builds the views from that layout and passes the root to bind, which must find all six ids
 * before it calls the private constructor. If any one is missing, bind throws a
 * NullPointerException carrying the resource name of the first id that failed, so no partly filled
 * binding can exist. All fields are final, so a binding always refers to the views it was built
 * with.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class PopupCreateFileTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWechatFile;

  private PopupCreateFileTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAudio,
      @NonNull TextView tvCancel, @NonNull TextView tvFile, @NonNull TextView tvImage,
      @NonNull TextView tvVideo, @NonNull TextView tvWechatFile) {
    this.rootView = rootView;
    this.tvAudio = tvAudio;
    this.tvCancel = tvCancel;
    this.tvFile = tvFile;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
    this.tvWechatFile = tvWechatFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, decides the root's LayoutParams; attaching is kept to the following
    // step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_create_file_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateFileTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Six lookups run in order from tvAudio to tvWechatFile; with tvFile missing, tvAudio and
    // tvCancel have already matched, the last three are skipped, and the message names the tvFile
    // id.
    missingId: {
      id = R.id.tvAudio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvWechatFile;
      TextView tvWechatFile = rootView.findViewById(id);
      if (tvWechatFile == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException rather than
      // the NullPointerException used for missing children.
      return new PopupCreateFileTypeBinding((LinearLayout) rootView, tvAudio, tvCancel, tvFile,
          tvImage, tvVideo, tvWechatFile);
    }
    // Only reached through a break, so id holds the failed lookup rather than the last id in the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
