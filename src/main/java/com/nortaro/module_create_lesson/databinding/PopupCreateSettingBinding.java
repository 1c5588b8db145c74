/*
 * Binds the popup_create_setting layout: a LinearLayout root holding three LinearLayout children.
 * The inflate overloads create the views and pass the root to bind, which looks up the three ids
 * in a fixed order. A binding comes back only when all three exist; otherwise bind throws a
 * NullPointerException carrying the resource name of the first id it could not find.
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

public final class PopupCreateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeOrdinal;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  private PopupCreateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeOrdinal, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit) {
    this.rootView = rootView;
    this.llChangeOrdinal = llChangeOrdinal;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither sized for a parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; when attachToParent is true it must
    // also be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.popup_create_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateSettingBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // The order is llChangeOrdinal, llDelete, llEdit, and the first null ends the search with id
    // still set to that entry.
    missingId: {
      id = R.id.llChangeOrdinal;
      LinearLayout llChangeOrdinal = rootView.findViewById(id);
      if (llChangeOrdinal == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      return new PopupCreateSettingBinding((LinearLayout) rootView, llChangeOrdinal, llDelete,
          llEdit);
    }
    // Reached only through a break, so id is always the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
