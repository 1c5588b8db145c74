/*
 * Binds the adapter_yingxiang layout, a LinearLayout root holding two FrameLayouts and three
 * TextViews, to typed fields. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the five child views in a fixed order and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first missing id. Unlike the
 * FrameLayout-rooted bindings here, the root is not exposed as a named field, only through
 * getRoot.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class AdapterYingxiangBinding implements ViewBinding {
  /**
   * Held only for getRoot; it is cast from the bound view at construction time and is not found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id inside the root; it is distinct from the root, unlike the FrameLayout fields that
   * other bindings here fill with their own root.
   */
  @NonNull
  public final FrameLayout flZhongyaoXingEnd;

  @NonNull
  public final FrameLayout flZhongyaoXingStart;

  @NonNull
  public final TextView tvZhongyaoXingContent;

  @NonNull
  public final TextView tvZhongyaoXingEndTitle;

  @NonNull
  public final TextView tvZhongyaoXingStartTitle;

  /**
   * Private: only bind creates instances, and only after all five lookups have returned non-null
   * views.
   */
  private AdapterYingxiangBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flZhongyaoXingEnd, @NonNull FrameLayout flZhongyaoXingStart,
      @NonNull TextView tvZhongyaoXingContent, @NonNull TextView tvZhongyaoXingEndTitle,
      @NonNull TextView tvZhongyaoXingStartTitle) {
    this.rootView = rootView;
    this.flZhongyaoXingEnd = flZhongyaoXingEnd;
    this.flZhongyaoXingStart = flZhongyaoXingStart;
    this.tvZhongyaoXingContent = tvZhongyaoXingContent;
    this.tvZhongyaoXingEndTitle = tvZhongyaoXingEndTitle;
    this.tvZhongyaoXingStartTitle = tvZhongyaoXingStartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYingxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYingxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent;
    // attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_yingxiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No cast happens before the lookups, so a missing child is reported even when the root is not a
   * LinearLayout.
   */
  @NonNull
  public static AdapterYingxiangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result ends the block. For example, if only tvZhongyaoXingContent is absent,
    // the two FrameLayouts are found, id then holds R.id.tvZhongyaoXingContent, and the last two
    // titles are never searched.
    missingId: {
      id = R.id.flZhongyaoXingEnd;
      FrameLayout flZhongyaoXingEnd = rootView.findViewById(id);
      if (flZhongyaoXingEnd == null) {
        break missingId;
      }

      id = R.id.flZhongyaoXingStart;
      FrameLayout flZhongyaoXingStart = rootView.findViewById(id);
      if (flZhongyaoXingStart == null) {
        break missingId;
      }

      id = R.id.tvZhongyaoXingContent;
      TextView tvZhongyaoXingContent = rootView.findViewById(id);
      if (tvZhongyaoXingContent == null) {
        break missingId;
      }

      id = R.id.tvZhongyaoXingEndTitle;
      TextView tvZhongyaoXingEndTitle = rootView.findViewById(id);
      if (tvZhongyaoXingEndTitle == null) {
        break missingId;
      }

      id = R.id.tvZhongyaoXingStartTitle;
      TextView tvZhongyaoXingStartTitle = rootView.findViewById(id);
      if (tvZhongyaoXingStartTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a root of another type that holds all five views
      // fails here with ClassCastException.
      return new AdapterYingxiangBinding((LinearLayout) rootView, flZhongyaoXingEnd,
          flZhongyaoXingStart, tvZhongyaoXingContent, tvZhongyaoXingEndTitle,
          tvZhongyaoXingStartTitle);
    }
    // id is the one left by the break, so getResourceName gives the full name of the first missing
    // view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
