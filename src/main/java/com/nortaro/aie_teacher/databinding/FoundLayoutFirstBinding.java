/*
 * Binds found_layout_first, a layout rooted in a ScrollView that holds four ImageViews. bind
 * resolves img_distortion, img_installed_distortion, img_installed_jazz and img_jazz in that order
 * and stops at the first miss. The private constructor receives the views in the same order.
 * Because findViewById searches the whole subtree, the images can sit at any depth under the
 * ScrollView's child.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FoundLayoutFirstBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgDistortion;

  @NonNull
  public final ImageView imgInstalledDistortion;

  @NonNull
  public final ImageView imgInstalledJazz;

  @NonNull
  public final ImageView imgJazz;

  /**
   * All four image parameters share one type, so reordering the arguments at the call in bind
   * would still compile but would store views in the wrong fields.
   */
  private FoundLayoutFirstBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgDistortion, @NonNull ImageView imgInstalledDistortion,
      @NonNull ImageView imgInstalledJazz, @NonNull ImageView imgJazz) {
    this.rootView = rootView;
    this.imgDistortion = imgDistortion;
    this.imgInstalledDistortion = imgInstalledDistortion;
    this.imgInstalledJazz = imgInstalledJazz;
    this.imgJazz = imgJazz;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundLayoutFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundLayoutFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.found_layout_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundLayoutFirstBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    // Only the first missing view is reported: if both img_installed_jazz and img_jazz are absent,
    // the block breaks at the third check and the message names img_installed_jazz.
    missingId: {
      id = R.id.img_distortion;
      ImageView imgDistortion = rootView.findViewById(id);
      if (imgDistortion == null) {
        break missingId;
      }

      id = R.id.img_installed_distortion;
      ImageView imgInstalledDistortion = rootView.findViewById(id);
      if (imgInstalledDistortion == null) {
        break missingId;
      }

      id = R.id.img_installed_jazz;
      ImageView imgInstalledJazz = rootView.findViewById(id);
      if (imgInstalledJazz == null) {
        break missingId;
      }

      id = R.id.img_jazz;
      ImageView imgJazz = rootView.findViewById(id);
      if (imgJazz == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ScrollView; any other type raises
      // ClassCastException.
      return new FoundLayoutFirstBinding((ScrollView) rootView, imgDistortion,
          imgInstalledDistortion, imgInstalledJazz, imgJazz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
