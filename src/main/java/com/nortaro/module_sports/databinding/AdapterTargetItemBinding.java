/*
 * Binds the adapter_target_item layout to typed fields so callers can reach its views without
 * their own lookups. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up ten child views by id and builds the instance through the private constructor; a caller
 * that already has an inflated root can call bind directly. The root FrameLayout is reachable both
 * through getRoot and through flTargetItem, because bind passes the same cast root for both. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;
import com.selmelor.mybase.gsy.SmartPickVideo;

public final class AdapterTargetItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in flTargetItem.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTargetItem;

  @NonNull
  public final ImageView ivTargetItemProgress;

  @NonNull
  public final TextView tvReportResult;

  @NonNull
  public final TextView tvReportResultLast;

  @NonNull
  public final TextView tvReportResultUnit;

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
   * findViewById is generic, so if the view with this id is not a SmartPickVideo the assignment in
   * bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final SmartPickVideo videoTargetItem;

  private AdapterTargetItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTargetItem, @NonNull ImageView ivTargetItemProgress,
      @NonNull TextView tvReportResult, @NonNull TextView tvReportResultLast,
      @NonNull TextView tvReportResultUnit, @NonNull TextView tvTargetItem,
      @NonNull TextView tvTargetItemProgress1, @NonNull TextView tvTargetItemProgress2,
      @NonNull TextView tvTargetItemProgress3, @NonNull TextView tvTargetItemProgress4,
      @NonNull SmartPickVideo videoTargetItem) {
    // The constructor is private, so bind is the only way to create an instance, and it runs only
    // after every lookup has returned a non-null view.
    this.rootView = rootView;
    this.flTargetItem = flTargetItem;
    this.ivTargetItemProgress = ivTargetItemProgress;
    this.tvReportResult = tvReportResult;
    this.tvReportResultLast = tvReportResultLast;
    this.tvReportResultUnit = tvReportResultUnit;
    this.tvTargetItem = tvTargetItem;
    this.tvTargetItemProgress1 = tvTargetItemProgress1;
    this.tvTargetItemProgress2 = tvTargetItemProgress2;
    this.tvTargetItemProgress3 = tvTargetItemProgress3;
    this.tvTargetItemProgress4 = tvTargetItemProgress4;
    this.videoTargetItem = videoTargetItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the parent supply
    // layout params, and returns the layout's own root instead of the parent. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_target_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view throws only after its root is
    // already in the parent.
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout before any lookup, so a root of another type fails with
   * ClassCastException before any missing child is checked.
   */
  @NonNull
  public static AdapterTargetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    FrameLayout rootView1 = (FrameLayout) rootView;

    int id;
    // A null lookup leaves the labeled block with id still holding that view's id and skips the
    // return. Only the first missing view is reported: if both tvReportResult and tvTargetItem are
    // absent, the message names tvReportResult, since its check runs earlier.
    missingId: {
      id = R.id.ivTargetItemProgress;
      ImageView ivTargetItemProgress = rootView.findViewById(id);
      if (ivTargetItemProgress == null) {
        break missingId;
      }

      id = R.id.tvReportResult;
      TextView tvReportResult = rootView.findViewById(id);
      if (tvReportResult == null) {
        break missingId;
      }

      id = R.id.tvReportResultLast;
      TextView tvReportResultLast = rootView.findViewById(id);
      if (tvReportResultLast == null) {
        break missingId;
      }

      id = R.id.tvReportResultUnit;
      TextView tvReportResultUnit = rootView.findViewById(id);
      if (tvReportResultUnit == null) {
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

      id = R.id.videoTargetItem;
      SmartPickVideo videoTargetItem = rootView.findViewById(id);
      if (videoTargetItem == null) {
        break missingId;
      }

      // flTargetItem receives rootView1, the cast root itself, not a child found by id.
      return new AdapterTargetItemBinding((FrameLayout) rootView, rootView1, ivTargetItemProgress,
          tvReportResult, tvReportResultLast, tvReportResultUnit, tvTargetItem,
          tvTargetItemProgress1, tvTargetItemProgress2, tvTargetItemProgress3, tvTargetItemProgress4,
          videoTargetItem);
    }
    // getResourceName turns the int id into its full resource name, so the exception message names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
