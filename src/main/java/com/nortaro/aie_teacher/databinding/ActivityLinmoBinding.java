/*
 * Holds typed references to the twenty views of the activity_linmo layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree and passes its root to bind. bind looks
 * the views up by id in declaration order and, once every one is found, passes them with the root
 * to the private constructor. The first lookup that returns null ends bind with a
 * NullPointerException naming that id, so callers get either a binding with all fields set or an
 * exception, never a partial one. Field names are the layout ids in camel case, so ink_view is
 * read into inkView and iv_2_1 into iv21.
 */
package com.nortaro.aie_teacher.databinding;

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

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.weight.CanvasView;

public final class ActivityLinmoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as the app's CanvasView, so the view with id ink_view must be that class or
   * a subclass; otherwise bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final CanvasView inkView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivFontChexiao;

  @NonNull
  public final ImageView ivFontClear;

  @NonNull
  public final ImageView ivFontColor;

  @NonNull
  public final ImageView ivFontGongge;

  @NonNull
  public final ImageView ivFontNext;

  @NonNull
  public final ImageView ivFontPlay;

  @NonNull
  public final ImageView ivFontPrevious;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The field is declared as FrameLayout, so the view carrying id rl_big must be a FrameLayout or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout rlBig;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBig;

  /**
   * The constructor is private, so instances come only from bind, after each of the twenty lookups
   * has returned a view.
   */
  private ActivityLinmoBinding(@NonNull LinearLayout rootView, @NonNull CanvasView inkView,
      @NonNull ImageView iv2, @NonNull ImageView iv21, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView ivBig, @NonNull ImageView ivFontChexiao,
      @NonNull ImageView ivFontClear, @NonNull ImageView ivFontColor,
      @NonNull ImageView ivFontGongge, @NonNull ImageView ivFontNext,
      @NonNull ImageView ivFontPlay, @NonNull ImageView ivFontPrevious,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llBottom, @NonNull FrameLayout rlBig,
      @NonNull RecyclerView rvWord, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBig) {
    this.rootView = rootView;
    this.inkView = inkView;
    this.iv2 = iv2;
    this.iv21 = iv21;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBig = ivBig;
    this.ivFontChexiao = ivFontChexiao;
    this.ivFontClear = ivFontClear;
    this.ivFontColor = ivFontColor;
    this.ivFontGongge = ivFontGongge;
    this.ivFontNext = ivFontNext;
    this.ivFontPlay = ivFontPlay;
    this.ivFontPrevious = ivFontPrevious;
    this.ivVideo = ivVideo;
    this.llBottom = llBottom;
    this.rlBig = rlBig;
    this.rvWord = rvWord;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBig = tvBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinmoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root. With true it would return the
    // parent, and bind would look in and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_linmo, parent, false);
    // A null parent combined with a true flag makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinmoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twenty lookups run in a fixed order with id updated before each. If both tv_2 and tv_big
    // are missing, the exception names tv_2, the earlier one.
    missingId: {
      id = R.id.ink_view;
      CanvasView inkView = rootView.findViewById(id);
      if (inkView == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // The layout id is iv_2_1 while its field is iv21, so a text search for one name finds only
      // one side.
      id = R.id.iv_2_1;
      ImageView iv21 = rootView.findViewById(id);
      if (iv21 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_font_chexiao;
      ImageView ivFontChexiao = rootView.findViewById(id);
      if (ivFontChexiao == null) {
        break missingId;
      }

      id = R.id.iv_font_clear;
      ImageView ivFontClear = rootView.findViewById(id);
      if (ivFontClear == null) {
        break missingId;
      }

      id = R.id.iv_font_color;
      ImageView ivFontColor = rootView.findViewById(id);
      if (ivFontColor == null) {
        break missingId;
      }

      id = R.id.iv_font_gongge;
      ImageView ivFontGongge = rootView.findViewById(id);
      if (ivFontGongge == null) {
        break missingId;
      }

      id = R.id.iv_font_next;
      ImageView ivFontNext = rootView.findViewById(id);
      if (ivFontNext == null) {
        break missingId;
      }

      id = R.id.iv_font_play;
      ImageView ivFontPlay = rootView.findViewById(id);
      if (ivFontPlay == null) {
        break missingId;
      }

      id = R.id.iv_font_previous;
      ImageView ivFontPrevious = rootView.findViewById(id);
      if (ivFontPrevious == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_big;
      FrameLayout rlBig = rootView.findViewById(id);
      if (rlBig == null) {
        break missingId;
      }

      id = R.id.rv_word;
      RecyclerView rvWord = rootView.findViewById(id);
      if (rvWord == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = rootView.findViewById(id);
      if (tvBig == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed, and throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityLinmoBinding((LinearLayout) rootView, inkView, iv2, iv21, iv3, iv4, ivBig,
          ivFontChexiao, ivFontClear, ivFontColor, ivFontGongge, ivFontNext, ivFontPlay,
          ivFontPrevious, ivVideo, llBottom, rlBig, rvWord, tv2, tv3, tvBig);
    }
    // The name comes back in package:type/entry form; for example,
    // com.nortaro.aie_teacher:id/rv_word when rv_word is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
