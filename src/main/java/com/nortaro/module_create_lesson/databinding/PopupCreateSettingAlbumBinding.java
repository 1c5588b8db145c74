/*
 * Binds the popup_create_setting_album layout: a LinearLayout root with two LinearLayout children.
 * inflate builds the views and passes the root to bind, which needs both ids. On success the
 * private constructor stores the views in final fields; a missing id stops bind with a
 * NullPointerException naming it.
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

public final class PopupCreateSettingAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeSort;

  @NonNull
  public final LinearLayout llDelete;

  private PopupCreateSettingAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeSort, @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.llChangeSort = llChangeSort;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateSettingAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller owns where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateSettingAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below via addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_create_setting_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateSettingAlbumBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // If llChangeSort is missing, the break comes before llDelete is looked up and the error names
    // llChangeSort.
    missingId: {
      id = R.id.llChangeSort;
      LinearLayout llChangeSort = rootView.findViewById(id);
      if (llChangeSort == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // The root itself is a LinearLayout too; the cast fails with ClassCastException for any
      // other type.
      return new PopupCreateSettingAlbumBinding((LinearLayout) rootView, llChangeSort, llDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
