/*
 * Binds the "frag_xiaowu_header" layout, exposing its root FrameLayout and one Banner found by id.
 * inflate builds the tree and hands its root to bind. bind returns a holder only if the Banner is
 * found, and otherwise throws a NullPointerException naming the missing id.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.youth.banner.Banner;

public final class FragXiaowuHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner view from the com.youth.banner library, looked up inside the root by
   * R.id.bannerTishengHeader.
   */
  @NonNull
  public final Banner bannerTishengHeader;

  private FragXiaowuHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull Banner bannerTishengHeader) {
    this.rootView = rootView;
    this.bannerTishengHeader = bannerTishengHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragXiaowuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragXiaowuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_xiaowu_header, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragXiaowuHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bannerTishengHeader;
      Banner bannerTishengHeader = rootView.findViewById(id);
      if (bannerTishengHeader == null) {
        break missingId;
      }

      // Reached only with a non-null Banner; the cast requires the root to be a FrameLayout.
      return new FragXiaowuHeaderBinding((FrameLayout) rootView, bannerTishengHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
