/*
 * Wraps the dialog_paint_done layout, whose root is a NestedScrollView containing a close control,
 * a SimpleDraweeView, a FrameLayout and four text views. Every instance is created through bind,
 * whether the caller inflates through an inflate method or passes an existing root. bind checks
 * the seven children one after another and constructs the object only when every lookup found a
 * view. Callers can therefore use each public field without null checks.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogPaintDoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as TextView. bind casts whatever view carries image_close to TextView, which throws
   * ClassCastException for any other view type.
   */
  @NonNull
  public final TextView imageClose;

  @NonNull
  public final SimpleDraweeView ivPaintProduction;

  @NonNull
  public final FrameLayout rlAll;

  @NonNull
  public final TextView tvPaintSave;

  @NonNull
  public final TextView tvPaintShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private DialogPaintDoneBinding(@NonNull NestedScrollView rootView, @NonNull TextView imageClose,
      @NonNull SimpleDraweeView ivPaintProduction, @NonNull FrameLayout rlAll,
      @NonNull TextView tvPaintSave, @NonNull TextView tvPaintShare, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.ivPaintProduction = ivPaintProduction;
    this.rlAll = rlAll;
    this.tvPaintSave = tvPaintSave;
    this.tvPaintShare = tvPaintShare;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaintDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaintDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paint_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaintDoneBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run image_close, iv_paint_production, rl_all, tv_paint_save, tv_paint_share,
    // tv_title, then tv_title_2. The exception names the earliest missing id, for example tv_title
    // when both tv_title and tv_title_2 are absent.
    missingId: {
      id = R.id.image_close;
      TextView imageClose = (TextView) rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.iv_paint_production;
      // Each cast checks only the found view's type, not its position. findViewById returns the
      // first match in the subtree, so a duplicated id binds whichever copy is found first.
      SimpleDraweeView ivPaintProduction = (SimpleDraweeView) rootView.findViewById(id);
      if (ivPaintProduction == null) {
        break missingId;
      }

      id = R.id.rl_all;
      FrameLayout rlAll = (FrameLayout) rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tv_paint_save;
      TextView tvPaintSave = (TextView) rootView.findViewById(id);
      if (tvPaintSave == null) {
        break missingId;
      }

      id = R.id.tv_paint_share;
      TextView tvPaintShare = (TextView) rootView.findViewById(id);
      if (tvPaintShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. This cast runs after all seven lookups, so a type
      // mismatch surfaces only when every child was found.
      return new DialogPaintDoneBinding((NestedScrollView) rootView, imageClose, ivPaintProduction,
          rlAll, tvPaintSave, tvPaintShare, tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
