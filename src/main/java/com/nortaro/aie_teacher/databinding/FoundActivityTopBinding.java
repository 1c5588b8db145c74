/*
 * Binds found_activity_top, whose LinearLayout root also serves as the llFoundTop field, plus two
 * TextViews with ids tv_perfectpiano and tv_plugin. bind checks the two TextViews in that order
 * and names the first absent one in a NullPointerException.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FoundActivityTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFoundTop;

  @NonNull
  public final TextView tvPerfectpiano;

  @NonNull
  public final TextView tvPlugin;

  private FoundActivityTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFoundTop, @NonNull TextView tvPerfectpiano,
      @NonNull TextView tvPlugin) {
    this.rootView = rootView;
    this.llFoundTop = llFoundTop;
    this.tvPerfectpiano = tvPerfectpiano;
    this.tvPlugin = tvPlugin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.found_activity_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundActivityTopBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      // The root itself is the llFoundTop view, so no lookup is made and id is never set for it;
      // llFoundTop and rootView end up as the same object.
      LinearLayout llFoundTop = (LinearLayout) rootView;

      id = R.id.tv_perfectpiano;
      TextView tvPerfectpiano = rootView.findViewById(id);
      if (tvPerfectpiano == null) {
        break missingId;
      }

      // If tv_perfectpiano is found but tv_plugin is not, id is left as R.id.tv_plugin when the
      // block breaks, and that is the name in the error.
      id = R.id.tv_plugin;
      TextView tvPlugin = rootView.findViewById(id);
      if (tvPlugin == null) {
        break missingId;
      }

      return new FoundActivityTopBinding((LinearLayout) rootView, llFoundTop, tvPerfectpiano,
          tvPlugin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
