/*
 * Wraps the "frag_xiaowu_header_banner" layout in a binding that holds only its root FrameLayout,
 * since bind looks up no child views. inflate passes the inflated root to bind, which rejects a
 * null root and casts it.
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

public final class FragXiaowuHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragXiaowuHeaderBannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragXiaowuHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragXiaowuHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the new root is returned. It is added to parent
    // afterwards, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.frag_xiaowu_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragXiaowuHeaderBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a FrameLayout.
    return new FragXiaowuHeaderBannerBinding((FrameLayout) rootView);
  }
}
