/*
 * Binds the popup_create_setting_column layout: a LinearLayout root with four LinearLayout
 * children. inflate builds the views from the layout and hands the root to bind, which resolves
 * the four ids one after another. The private constructor runs only when all four are found, so
 * every public field of a returned binding is non-null. A missing id makes bind throw a
 * NullPointerException naming that id, before any binding is created.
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

public final class PopupCreateSettingColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeOrdinal;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPreview;

  private PopupCreateSettingColumnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeOrdinal, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llPreview) {
    this.rootView = rootView;
    this.llChangeOrdinal = llChangeOrdinal;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llPreview = llPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateSettingColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateSettingColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root take that parent's LayoutParams,
    // while the addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_create_setting_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateSettingColumnBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Four lookups run in order; with llEdit absent, llChangeOrdinal and llDelete have matched,
    // llPreview is never searched, and the error names llEdit.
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

      id = R.id.llPreview;
      LinearLayout llPreview = rootView.findViewById(id);
      if (llPreview == null) {
        break missingId;
      }

      // bind needs a LinearLayout root; any other root type throws ClassCastException here.
      return new PopupCreateSettingColumnBinding((LinearLayout) rootView, llChangeOrdinal, llDelete,
          llEdit, llPreview);
    }
    // Turns the numeric id held from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
