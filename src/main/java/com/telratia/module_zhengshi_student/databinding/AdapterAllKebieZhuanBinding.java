/*
 * Binds the adapter_all_kebie_zhuan row layout, whose FrameLayout root doubles as the flKebieZhuan
 * field, plus a check image and a name label. inflate builds the row and calls bind, which looks
 * up the two child ids and passes the root twice to the private constructor. getRoot and
 * flKebieZhuan therefore return the same object.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class AdapterAllKebieZhuanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, so listeners or backgrounds set through either reference affect the
   * whole row.
   */
  @NonNull
  public final FrameLayout flKebieZhuan;

  @NonNull
  public final AppCompatImageView ivChoose;

  @NonNull
  public final TextView tvKebieName;

  private AdapterAllKebieZhuanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flKebieZhuan, @NonNull AppCompatImageView ivChoose,
      @NonNull TextView tvKebieName) {
    this.rootView = rootView;
    this.flKebieZhuan = flKebieZhuan;
    this.ivChoose = ivChoose;
    this.tvKebieName = tvKebieName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllKebieZhuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllKebieZhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_all_kebie_zhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllKebieZhuanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      // The root itself carries this id, so no lookup is done and it can never be reported
      // missing. The cast throws ClassCastException if the root is not a FrameLayout, before any
      // child is checked.
      FrameLayout flKebieZhuan = (FrameLayout) rootView;

      id = R.id.ivChoose;
      // AppCompatImageView is required here. A plain ImageView under this id would fail the
      // assignment with ClassCastException rather than hit the null branch.
      AppCompatImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tvKebieName;
      TextView tvKebieName = rootView.findViewById(id);
      if (tvKebieName == null) {
        break missingId;
      }

      return new AdapterAllKebieZhuanBinding((FrameLayout) rootView, flKebieZhuan, ivChoose,
          tvKebieName);
    }
    // Only ivChoose or tvKebieName can be named here, since they are the only ids searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
