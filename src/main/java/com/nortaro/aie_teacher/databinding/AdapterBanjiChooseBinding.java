/*
 * Binds the adapter_banji_choose layout, whose root is a LinearLayout, to typed fields. Callers
 * inflate it with either inflate method, both of which end in bind, or call bind on a root they
 * already have. bind finds five child views by ID in a fixed order, among them an
 * AppCompatImageView for the photo and a FrameLayout container. The first view not found makes
 * bind throw a NullPointerException naming its ID; otherwise the binding holds all five views plus
 * the root.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterBanjiChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTeacher;

  @NonNull
  public final AppCompatImageView ivTeacherPhoto;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherPost;

  /**
   * Private; only bind constructs instances, after every lookup returned a view.
   */
  private AdapterBanjiChooseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTeacher, @NonNull AppCompatImageView ivTeacherPhoto,
      @NonNull TextView tvChoose, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherPost) {
    this.rootView = rootView;
    this.flTeacher = flTeacher;
    this.ivTeacherPhoto = ivTeacherPhoto;
    this.tvChoose = tvChoose;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherPost = tvTeacherPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBanjiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBanjiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the item root rather than the parent;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_banji_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBanjiChooseBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, read by the error path after the block.
    int id;
    // Each null lookup breaks here; the return inside the block is the only success exit.
    missingId: {
      id = R.id.flTeacher;
      FrameLayout flTeacher = rootView.findViewById(id);
      if (flTeacher == null) {
        break missingId;
      }

      id = R.id.ivTeacherPhoto;
      AppCompatImageView ivTeacherPhoto = rootView.findViewById(id);
      if (ivTeacherPhoto == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherPost;
      TextView tvTeacherPost = rootView.findViewById(id);
      if (tvTeacherPost == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException if it is
      // not.
      return new AdapterBanjiChooseBinding((LinearLayout) rootView, flTeacher, ivTeacherPhoto,
          tvChoose, tvTeacherName, tvTeacherPost);
    }
    // For example, if tvTeacherName is missing, flTeacher, ivTeacherPhoto and tvChoose were found,
    // id holds R.id.tvTeacherName, and tvTeacherPost is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
