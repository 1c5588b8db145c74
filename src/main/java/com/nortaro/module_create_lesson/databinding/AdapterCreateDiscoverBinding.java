/*
 * Holds the views of a discover feed card: a creator photo, a SimpleDraweeView thumbnail, and
 * texts for age group, creator name and title, under a LinearLayout root. inflate produces the
 * tree detached and passes it to bind. bind checks the five ids in a fixed order and either builds
 * the holder or throws, naming the first one absent. Every field is final, so a holder always
 * refers to one fixed tree.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class AdapterCreateDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreatePhoto;

  /**
   * Typed as SimpleDraweeView, so the view at this id must be that class; the typed assignment in
   * bind throws ClassCastException otherwise.
   */
  @NonNull
  public final SimpleDraweeView ivThumb;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvTitle;

  private AdapterCreateDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreatePhoto, @NonNull SimpleDraweeView ivThumb,
      @NonNull TextView tvAgeGroup, @NonNull TextView tvCreateName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCreatePhoto = ivCreatePhoto;
    this.ivThumb = ivThumb;
    this.tvAgeGroup = tvAgeGroup;
    this.tvCreateName = tvCreateName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is passed, so bind always gets the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.adapter_create_discover, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateDiscoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCreatePhoto;
      // findViewById covers the root and every descendant, so nesting depth in the layout does not
      // matter.
      ImageView ivCreatePhoto = rootView.findViewById(id);
      if (ivCreatePhoto == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      SimpleDraweeView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvAgeGroup;
      TextView tvAgeGroup = rootView.findViewById(id);
      if (tvAgeGroup == null) {
        break missingId;
      }

      id = R.id.tvCreateName;
      TextView tvCreateName = rootView.findViewById(id);
      if (tvCreateName == null) {
        break missingId;
      }

      // Checked last; when it is absent but the others exist, id still holds R.id.tvTitle for the
      // message below.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCreateDiscoverBinding((LinearLayout) rootView, ivCreatePhoto, ivThumb,
          tvAgeGroup, tvCreateName, tvTitle);
    }
    // The message names the full resource entry of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
