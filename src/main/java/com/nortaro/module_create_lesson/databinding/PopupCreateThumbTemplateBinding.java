/*
 * Binds the views of the popup_create_thumb_template layout to typed fields so callers need no
 * lookups of their own. Either inflate overload builds the layout and hands its root to bind. bind
 * finds four child views by id and wraps them, with the root, in one holder whose fields never
 * change. The root is cast to LinearLayout, so the layout's root element must be one. getRoot
 * returns that root for adding to a window or parent.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class PopupCreateThumbTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectPhone;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recyclerViewNet;

  @NonNull
  public final TextView tvSure;

  private PopupCreateThumbTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelectPhone, @NonNull ImageView ivFinish,
      @NonNull RecyclerView recyclerViewNet, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.flSelectPhone = flSelectPhone;
    this.ivFinish = ivFinish;
    this.recyclerViewNet = recyclerViewNet;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreateThumbTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreateThumbTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the root can be added by hand below; parent is
    // still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.popup_create_thumb_template, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreateThumbTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each lookup stores its id first and breaks out of this block on null, so the code after the
    // block knows which view was missing; the views are checked in a fixed order and only the
    // first missing one is reported.
    missingId: {
      id = R.id.flSelectPhone;
      FrameLayout flSelectPhone = rootView.findViewById(id);
      if (flSelectPhone == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.recyclerViewNet;
      RecyclerView recyclerViewNet = rootView.findViewById(id);
      if (recyclerViewNet == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopupCreateThumbTemplateBinding((LinearLayout) rootView, flSelectPhone, ivFinish,
          recyclerViewNet, tvSure);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
