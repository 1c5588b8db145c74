/*
 * Wraps create_guide_album_setting, exposing only its LinearLayout root and looking up no
 * children. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

/**
 * A {@link ViewBinding} implementation for create_guide_album_setting.xml layout.
 */
public final class CreateGuideAlbumSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CreateGuideAlbumSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGuideAlbumSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGuideAlbumSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so the LinearLayout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.create_guide_album_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateGuideAlbumSettingBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, nothing is searched for. The only failures are a null view,
    // reported with the message rootView, or a root that is not a LinearLayout, which throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CreateGuideAlbumSettingBinding((LinearLayout) rootView);
  }
}
