/*
 * Binds the popup_create_column_intro layout: a LinearLayout root with one ImageView and two
 * TextViews. The inflate overloads build the views and send the root to bind, which looks up each
 * id in turn and either returns the filled binding or throws a NullPointerException naming the
 * first id that no view has. Because every field is final and set once, a binding keeps pointing
 * at the same views for its whole life.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class PopupCreateColumnIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbIntro;

  @NonNull
  public final TextView tvDesIntro;

  @NonNull
  public final TextView tvTitleIntro;

  private PopupCreateColumnIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThumbIntro, @NonNull TextView tvDesIntro,
      @NonNull TextView tvTitleIntro) {
    this.rootView = rootView;
    this.ivThumbIntro = ivThumbIntro;
    this.tvDesIntro = tvDesIntro;
    this.tvTitleIntro = tvTitleIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateColumnIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached; the caller adds it wherever the popup needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateColumnIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent to addView rather than to the inflater keeps a single place where
    // attaching happens, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_create_column_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateColumnIntroBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // The order is ivThumbIntro, tvDesIntro, tvTitleIntro; a missing tvDesIntro, for example,
    // stops the search there and tvTitleIntro is never looked up.
    missingId: {
      id = R.id.ivThumbIntro;
      ImageView ivThumbIntro = rootView.findViewById(id);
      if (ivThumbIntro == null) {
        break missingId;
      }

      id = R.id.tvDesIntro;
      TextView tvDesIntro = rootView.findViewById(id);
      if (tvDesIntro == null) {
        break missingId;
      }

      id = R.id.tvTitleIntro;
      TextView tvTitleIntro = rootView.findViewById(id);
      if (tvTitleIntro == null) {
        break missingId;
      }

      return new PopupCreateColumnIntroBinding((LinearLayout) rootView, ivThumbIntro, tvDesIntro,
          tvTitleIntro);
    }
    // The resource name is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
