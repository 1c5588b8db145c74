/*
 * Wraps the fragment_guide_item layout, whose LinearLayout root holds a TextView and a VideoView,
 * and exposes typed references to them. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by id and stops at the first one missing, so a
 * returned binding always has both fields set.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FragmentGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final VideoView videoOne;

  private FragmentGuideItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText,
      @NonNull VideoView videoOne) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.videoOne = videoOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that parent, while
    // attachToRoot false leaves the adding to the next step. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.video_one;
      VideoView videoOne = rootView.findViewById(id);
      if (videoOne == null) {
        break missingId;
      }

      return new FragmentGuideItemBinding((LinearLayout) rootView, tvText, videoOne);
    }
    // id still holds the lookup that failed. For example, if tv_text is found but video_one is
    // not, the message ends in a resource name of the form package:id/video_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
