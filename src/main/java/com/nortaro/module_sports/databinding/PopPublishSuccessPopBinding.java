/*
 * Gives typed access to the pop_publish_success_pop layout, whose root is a FrameLayout, and to
 * its close image and two text views. Both inflate methods end in bind. bind finds the three
 * children by ID and throws on the first one missing, so a constructed binding always holds all of
 * them. The private constructor only stores the references.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class PopPublishSuccessPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseSuccess;

  @NonNull
  public final TextView tvGeneratePoster;

  @NonNull
  public final TextView tvShare;

  private PopPublishSuccessPopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseSuccess, @NonNull TextView tvGeneratePoster,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivCloseSuccess = ivCloseSuccess;
    this.tvGeneratePoster = tvGeneratePoster;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPublishSuccessPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller decides where to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPublishSuccessPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only informs the root's layout parameters,
    // and attaching happens by hand below, which fails if parent is null.
    View root = inflater.inflate(R.layout.pop_publish_success_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPublishSuccessPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivCloseSuccess, tvGeneratePoster, tvShare. If tvGeneratePoster is
    // missing, id ends as R.id.tvGeneratePoster, and tvShare is never checked.
    missingId: {
      id = R.id.ivCloseSuccess;
      ImageView ivCloseSuccess = rootView.findViewById(id);
      if (ivCloseSuccess == null) {
        break missingId;
      }

      id = R.id.tvGeneratePoster;
      TextView tvGeneratePoster = rootView.findViewById(id);
      if (tvGeneratePoster == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // All three views exist. The root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new PopPublishSuccessPopBinding((FrameLayout) rootView, ivCloseSuccess,
          tvGeneratePoster, tvShare);
    }
    // Reports the missing view by resource name instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
