/*
 * Binds the adapter_target_item_dongzuo layout to typed fields for an item that combines a
 * FrameLayout root, progress texts, image views, a RecyclerView and a SmartPickVideo. The inflate
 * overloads inflate the layout and hand the root to bind. bind checks thirteen child ids in a
 * fixed order and throws as soon as one is missing, otherwise it calls the private constructor. As
 * in the other FrameLayout-rooted bindings here, flTargetItem is not looked up: it is the root, so
 * getRoot() and flTargetItem return the same object.
 */
package com.nortaro.module_sports.databinding;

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

import com.nortaro.module_sports.R;
import com.selmelor.mybase.gsy.SmartPickVideo;

public final class AdapterTargetItemDongzuoBinding implements ViewBinding {
  /**
   * Inflated root, also stored as flTargetItem; getRoot exposes it with its FrameLayout type, so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTargetItem;

  @NonNull
  public final ImageView ivDongzuoFazhanChild;

  @NonNull
  public final ImageView ivTargetItemProgress;

  @NonNull
  public final LinearLayout llDongzuoFazhanImages;

  /**
   * bind only finds this RecyclerView; nothing in this class sets its adapter or layout manager,
   * so whoever uses the binding must configure it before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewDongzuoFazhan;

  @NonNull
  public final TextView tvDongzuoFazhanItemTitle;

  @NonNull
  public final TextView tvFirstBiaozhun;

  @NonNull
  public final TextView tvSecondBiaozhun;

  @NonNull
  public final TextView tvTargetItem;

  @NonNull
  public final TextView tvTargetItemProgress1;

  @NonNull
  public final TextView tvTargetItemProgress2;

  @NonNull
  public final TextView tvTargetItemProgress3;

  @NonNull
  public final TextView tvTargetItemProgress4;

  /**
   * Typed as SmartPickVideo, so the layout's videoDongzuo view must be of that class, or
   * findViewById's generic return fails with ClassCastException in bind.
   */
  @NonNull
  public final SmartPickVideo videoDongzuo;

  private AdapterTargetItemDongzuoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTargetItem, @NonNull ImageView ivDongzuoFazhanChild,
      @NonNull ImageView ivTargetItemProgress, @NonNull LinearLayout llDongzuoFazhanImages,
      @NonNull RecyclerView recyclerViewDongzuoFazhan,
      @NonNull TextView tvDongzuoFazhanItemTitle, @NonNull TextView tvFirstBiaozhun,
      @NonNull TextView tvSecondBiaozhun, @NonNull TextView tvTargetItem,
      @NonNull TextView tvTargetItemProgress1, @NonNull TextView tvTargetItemProgress2,
      @NonNull TextView tvTargetItemProgress3, @NonNull TextView tvTargetItemProgress4,
      @NonNull SmartPickVideo videoDongzuo) {
    // Only bind calls this private constructor, and only once every argument has passed its null
    // check, so no field here is ever null.
    this.rootView = rootView;
    this.flTargetItem = flTargetItem;
    this.ivDongzuoFazhanChild = ivDongzuoFazhanChild;
    this.ivTargetItemProgress = ivTargetItemProgress;
    this.llDongzuoFazhanImages = llDongzuoFazhanImages;
    this.recyclerViewDongzuoFazhan = recyclerViewDongzuoFazhan;
    this.tvDongzuoFazhanItemTitle = tvDongzuoFazhanItemTitle;
    this.tvFirstBiaozhun = tvFirstBiaozhun;
    this.tvSecondBiaozhun = tvSecondBiaozhun;
    this.tvTargetItem = tvTargetItem;
    this.tvTargetItemProgress1 = tvTargetItemProgress1;
    this.tvTargetItemProgress2 = tvTargetItemProgress2;
    this.tvTargetItemProgress3 = tvTargetItemProgress3;
    this.tvTargetItemProgress4 = tvTargetItemProgress4;
    this.videoDongzuo = videoDongzuo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTargetItemDongzuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching; the returned root has no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTargetItemDongzuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching so that inflate returns the layout root rather
    // than the parent; the parent still provides layout params when it is non-null. attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_target_item_dongzuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind checks its children, so a failed bind still leaves the root
    // attached to parent.
    return bind(root);
  }

  /**
   * The FrameLayout cast runs first, so a root of another type throws ClassCastException before
   * any id is checked.
   */
  @NonNull
  public static AdapterTargetItemDongzuoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    FrameLayout rootView1 = (FrameLayout) rootView;

    int id;
    // The checks run top to bottom and stop at the first null; if ivDongzuoFazhanChild and
    // videoDongzuo are both absent, only ivDongzuoFazhanChild is reported, and a layout change
    // that removes several views shows them one at a time.
    missingId: {
      id = R.id.ivDongzuoFazhanChild;
      ImageView ivDongzuoFazhanChild = rootView.findViewById(id);
      if (ivDongzuoFazhanChild == null) {
        break missingId;
      }

      id = R.id.ivTargetItemProgress;
      ImageView ivTargetItemProgress = rootView.findViewById(id);
      if (ivTargetItemProgress == null) {
        break missingId;
      }

      id = R.id.llDongzuoFazhanImages;
      LinearLayout llDongzuoFazhanImages = rootView.findViewById(id);
      if (llDongzuoFazhanImages == null) {
        break missingId;
      }

      id = R.id.recyclerViewDongzuoFazhan;
      RecyclerView recyclerViewDongzuoFazhan = rootView.findViewById(id);
      if (recyclerViewDongzuoFazhan == null) {
        break missingId;
      }

      id = R.id.tvDongzuoFazhanItemTitle;
      TextView tvDongzuoFazhanItemTitle = rootView.findViewById(id);
      if (tvDongzuoFazhanItemTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstBiaozhun;
      TextView tvFirstBiaozhun = rootView.findViewById(id);
      if (tvFirstBiaozhun == null) {
        break missingId;
      }

      id = R.id.tvSecondBiaozhun;
      TextView tvSecondBiaozhun = rootView.findViewById(id);
      if (tvSecondBiaozhun == null) {
        break missingId;
      }

      id = R.id.tvTargetItem;
      TextView tvTargetItem = rootView.findViewById(id);
      if (tvTargetItem == null) {
        break missingId;
      }

      id = R.id.tvTargetItemProgress1;
      TextView tvTargetItemProgress1 = rootView.findViewById(id);
      if (tvTargetItemProgress1 == null) {
        break missingId;
      }

      id = R.id.tvTargetItemProgress2;
      TextView tvTargetItemProgress2 = rootView.findViewById(id);
      if (tvTargetItemProgress2 == null) {
        break missingId;
      }

      id = R.id.tvTargetItemProgress3;
      TextView tvTargetItemProgress3 = rootView.findViewById(id);
      if (tvTargetItemProgress3 == null) {
        break missingId;
      }

      id = R.id.tvTargetItemProgress4;
      TextView tvTargetItemProgress4 = rootView.findViewById(id);
      if (tvTargetItemProgress4 == null) {
        break missingId;
      }

      id = R.id.videoDongzuo;
      SmartPickVideo videoDongzuo = rootView.findViewById(id);
      if (videoDongzuo == null) {
        break missingId;
      }

      // rootView and rootView1 are the same object, so the root fills both the private rootView
      // and the public flTargetItem.
      return new AdapterTargetItemDongzuoBinding((FrameLayout) rootView, rootView1,
          ivDongzuoFazhanChild, ivTargetItemProgress, llDongzuoFazhanImages,
          recyclerViewDongzuoFazhan, tvDongzuoFazhanItemTitle, tvFirstBiaozhun, tvSecondBiaozhun,
          tvTargetItem, tvTargetItemProgress1, tvTargetItemProgress2, tvTargetItemProgress3,
          tvTargetItemProgress4, videoDongzuo);
    }
    // Reached only through a break, so id is always that of the first view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
