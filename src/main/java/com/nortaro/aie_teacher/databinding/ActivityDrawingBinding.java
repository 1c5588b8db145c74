/*
 * Gives typed access to the twenty-five views of the activity_drawing layout, whose root is a
 * FrameLayout. These include a PaintView from the app's own drawing package, a seek bar, two
 * recycler views and many image views. Both inflate overloads lead into bind, which resolves every
 * ID against the root and builds the holder only when none is missing. As a result, every field of
 * an instance is non-null and fixed for its whole life.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.view.PaintView;

public final class ActivityDrawingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnUndo;

  /**
   * findViewById is generic, so the cast to PaintView happens when bind assigns the result to its
   * typed local. If the layout puts a different view type under drawing_view, the mismatch shows
   * up as a ClassCastException at that assignment.
   */
  @NonNull
  public final PaintView drawingView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flDrafts;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivBlackBg;

  @NonNull
  public final ImageView ivBlackCatalog;

  @NonNull
  public final ImageView ivBlackDelete;

  @NonNull
  public final ImageView ivBlueBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCloseDraft;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivEarse;

  @NonNull
  public final ImageView ivFlBgCancle;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout rlOperate;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvDrafts;

  @NonNull
  public final SeekBar timeline;

  /**
   * Declared as a plain View, so any view type under view_blank satisfies the lookup; bind checks
   * only that the view is present.
   */
  @NonNull
  public final View viewBlank;

  /**
   * Takes the root plus all twenty-five views in field order. Swapping two views of the same type,
   * such as two of the ImageViews, would still compile, so bind's call must keep exactly this
   * order.
   */
  private ActivityDrawingBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnMore,
      @NonNull ImageView btnRedo, @NonNull ImageView btnUndo, @NonNull PaintView drawingView,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flDrafts,
      @NonNull FrameLayout flFragmentContainer, @NonNull ImageView ivAddNew,
      @NonNull ImageView ivAddPic, @NonNull ImageView ivBlackBg, @NonNull ImageView ivBlackCatalog,
      @NonNull ImageView ivBlackDelete, @NonNull ImageView ivBlueBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivCloseDraft, @NonNull ImageView ivColor, @NonNull ImageView ivEarse,
      @NonNull ImageView ivFlBgCancle, @NonNull ImageView ivPaint, @NonNull ImageView ivRefresh,
      @NonNull RelativeLayout rlOperate, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvDrafts, @NonNull SeekBar timeline, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.drawingView = drawingView;
    this.flBg = flBg;
    this.flDrafts = flDrafts;
    this.flFragmentContainer = flFragmentContainer;
    this.ivAddNew = ivAddNew;
    this.ivAddPic = ivAddPic;
    this.ivBlackBg = ivBlackBg;
    this.ivBlackCatalog = ivBlackCatalog;
    this.ivBlackDelete = ivBlackDelete;
    this.ivBlueBack = ivBlueBack;
    this.ivClear = ivClear;
    this.ivCloseDraft = ivCloseDraft;
    this.ivColor = ivColor;
    this.ivEarse = ivEarse;
    this.ivFlBgCancle = ivFlBgCancle;
    this.ivPaint = ivPaint;
    this.ivRefresh = ivRefresh;
    this.rlOperate = rlOperate;
    this.rvColor = rvColor;
    this.rvDrafts = rvDrafts;
    this.timeline = timeline;
    this.viewBlank = viewBlank;
  }

  /**
   * Returns the FrameLayout root rather than View, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater does not apply the layout parameters declared on the
    // layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout's own root; when a parent is
    // given, the root's layout parameters are generated from that parent.
    View root = inflater.inflate(R.layout.activity_drawing, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. With 25 views, a missing view_blank
      // is found only after the 24 earlier lookups have succeeded.
      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageView btnRedo = rootView.findViewById(id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.drawing_view;
      PaintView drawingView = rootView.findViewById(id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_drafts;
      FrameLayout flDrafts = rootView.findViewById(id);
      if (flDrafts == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_new;
      ImageView ivAddNew = rootView.findViewById(id);
      if (ivAddNew == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = rootView.findViewById(id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_black_bg;
      ImageView ivBlackBg = rootView.findViewById(id);
      if (ivBlackBg == null) {
        break missingId;
      }

      id = R.id.iv_black_catalog;
      ImageView ivBlackCatalog = rootView.findViewById(id);
      if (ivBlackCatalog == null) {
        break missingId;
      }

      id = R.id.iv_black_delete;
      ImageView ivBlackDelete = rootView.findViewById(id);
      if (ivBlackDelete == null) {
        break missingId;
      }

      id = R.id.iv_blue_back;
      ImageView ivBlueBack = rootView.findViewById(id);
      if (ivBlueBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close_draft;
      ImageView ivCloseDraft = rootView.findViewById(id);
      if (ivCloseDraft == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_earse;
      ImageView ivEarse = rootView.findViewById(id);
      if (ivEarse == null) {
        break missingId;
      }

      id = R.id.iv_fl_bg_cancle;
      ImageView ivFlBgCancle = rootView.findViewById(id);
      if (ivFlBgCancle == null) {
        break missingId;
      }

      id = R.id.iv_paint;
      ImageView ivPaint = rootView.findViewById(id);
      if (ivPaint == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rl_operate;
      RelativeLayout rlOperate = rootView.findViewById(id);
      if (rlOperate == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_drafts;
      RecyclerView rvDrafts = rootView.findViewById(id);
      if (rvDrafts == null) {
        break missingId;
      }

      id = R.id.timeline;
      SeekBar timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      // view_blank is the last lookup, so reaching the return below means all 25 views were found.
      id = R.id.view_blank;
      View viewBlank = rootView.findViewById(id);
      if (viewBlank == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout with another root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new ActivityDrawingBinding((FrameLayout) rootView, btnMore, btnRedo, btnUndo,
          drawingView, flBg, flDrafts, flFragmentContainer, ivAddNew, ivAddPic, ivBlackBg,
          ivBlackCatalog, ivBlackDelete, ivBlueBack, ivClear, ivCloseDraft, ivColor, ivEarse,
          ivFlBgCancle, ivPaint, ivRefresh, rlOperate, rvColor, rvDrafts, timeline, viewBlank);
    }
    // id still holds the ID of the lookup that failed; for example, a missing iv_earse gives a
    // message ending in :id/iv_earse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
