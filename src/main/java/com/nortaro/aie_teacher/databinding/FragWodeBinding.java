/*
 * Wraps the "frag_wode" layout in a holder whose public fields give typed access to its stubs,
 * images, row containers and text views. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required id in turn and calls the private constructor only
 * after all are found, so a binding never holds a null field. If any lookup fails, bind throws a
 * NullPointerException naming that id's resource, and the root must be a FrameLayout or the cast
 * in bind fails.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

/**
 * Instances are immutable: every field is final and set once by the constructor, which only bind
 * calls.
 */
public final class FragWodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llChuangkeMygj;

  @NonNull
  public final LinearLayout llGuanliMygj;

  @NonNull
  public final LinearLayout llKefuMygj;

  @NonNull
  public final LinearLayout llShengjiMygj;

  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvXiaoquDes;

  @NonNull
  public final TextView tvZhanghao;

  private FragWodeBinding(@NonNull FrameLayout rootView, @NonNull ViewStub badNetworkView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivMessage,
      @NonNull LinearLayout llChuangkeMygj, @NonNull LinearLayout llGuanliMygj,
      @NonNull LinearLayout llKefuMygj, @NonNull LinearLayout llShengjiMygj,
      @NonNull ViewStub noContentView, @NonNull TextView tvRoleName, @NonNull TextView tvXiaoquDes,
      @NonNull TextView tvZhanghao) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.ivHeader = ivHeader;
    this.ivMessage = ivMessage;
    this.llChuangkeMygj = llChuangkeMygj;
    this.llGuanliMygj = llGuanliMygj;
    this.llKefuMygj = llKefuMygj;
    this.llShengjiMygj = llShengjiMygj;
    this.noContentView = noContentView;
    this.tvRoleName = tvRoleName;
    this.tvXiaoquDes = tvXiaoquDes;
    this.tvZhanghao = tvZhanghao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would then
    // return the parent instead of the inflated view. The parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.frag_wode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.llChuangkeMygj;
      LinearLayout llChuangkeMygj = rootView.findViewById(id);
      if (llChuangkeMygj == null) {
        break missingId;
      }

      id = R.id.llGuanliMygj;
      LinearLayout llGuanliMygj = rootView.findViewById(id);
      if (llGuanliMygj == null) {
        break missingId;
      }

      id = R.id.llKefuMygj;
      LinearLayout llKefuMygj = rootView.findViewById(id);
      if (llKefuMygj == null) {
        break missingId;
      }

      id = R.id.llShengjiMygj;
      LinearLayout llShengjiMygj = rootView.findViewById(id);
      if (llShengjiMygj == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvXiaoquDes;
      TextView tvXiaoquDes = rootView.findViewById(id);
      if (tvXiaoquDes == null) {
        break missingId;
      }

      id = R.id.tvZhanghao;
      TextView tvZhanghao = rootView.findViewById(id);
      if (tvZhanghao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, and this
      // happens only after all ids were found.
      return new FragWodeBinding((FrameLayout) rootView, badNetworkView, ivHeader, ivMessage,
          llChuangkeMygj, llGuanliMygj, llKefuMygj, llShengjiMygj, noContentView, tvRoleName,
          tvXiaoquDes, tvZhanghao);
    }
    // id still holds the id whose lookup failed. For example, it is R.id.tvRoleName if the first
    // eight views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
