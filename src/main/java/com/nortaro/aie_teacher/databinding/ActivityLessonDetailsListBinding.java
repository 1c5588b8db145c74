/*
 * Holds typed references to the views of the activity_lesson_details_list layout, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up twelve views by id in a fixed order and passes them, with
 * the root, to the private constructor. bind throws a NullPointerException naming the first id it
 * cannot find, so a binding exists only when every field is set.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityLessonDetailsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holds the stub itself. Once a caller inflates it, the stub removes itself from its
   * parent, and this field still points at the detached stub.
   */
  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final FrameLayout flAllView;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBaiban;

  @NonNull
  public final SimpleDraweeView ivBigThumb;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSucai;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityLessonDetailsListBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull FrameLayout flAllView, @NonNull ImageView ivBack2,
      @NonNull ImageView ivBaiban, @NonNull SimpleDraweeView ivBigThumb, @NonNull ImageView ivDes,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSound, @NonNull ImageView ivSucai,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.flAllView = flAllView;
    this.ivBack2 = ivBack2;
    this.ivBaiban = ivBaiban;
    this.ivBigThumb = ivBigThumb;
    this.ivDes = ivDes;
    this.ivSetting = ivSetting;
    this.ivSound = ivSound;
    this.ivSucai = ivSucai;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root; with true it would
    // return the parent, and bind would search and cast the wrong view. The parent is still passed
    // so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_lesson_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break carries exactly the id that failed.
    // When several views are missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.flAllView;
      FrameLayout flAllView = rootView.findViewById(id);
      if (flAllView == null) {
        break missingId;
      }

      // The layout id is ivBack_2; only the field name drops the underscore.
      id = R.id.ivBack_2;
      ImageView ivBack2 = rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ivBaiban;
      ImageView ivBaiban = rootView.findViewById(id);
      if (ivBaiban == null) {
        break missingId;
      }

      id = R.id.ivBigThumb;
      SimpleDraweeView ivBigThumb = rootView.findViewById(id);
      if (ivBigThumb == null) {
        break missingId;
      }

      id = R.id.ivDes;
      ImageView ivDes = rootView.findViewById(id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivSucai;
      ImageView ivSucai = rootView.findViewById(id);
      if (ivSucai == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast runs only after all twelve lookups pass, and throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityLessonDetailsListBinding((FrameLayout) rootView, badNetworkView,
          flAllView, ivBack2, ivBaiban, ivBigThumb, ivDes, ivSetting, ivSound, ivSucai,
          noContentView, recyclerView, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tvTitle is reported as
    // com.nortaro.aie_teacher:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
