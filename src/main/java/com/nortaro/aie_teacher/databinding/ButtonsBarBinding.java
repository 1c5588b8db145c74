/*
 * Gives typed access to the views of the buttons_bar layout: fourteen child views held in public
 * final fields, under a FrameLayout root. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind looks up every child by id and builds the
 * holder only when all fourteen are found. Callers reach the tree through getRoot and the fields,
 * and the binding keeps no other state.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ButtonsBarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed FrameLayout because bind casts the
   * given view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bezierBtn;

  @NonNull
  public final ImageView circleBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView eraseBtn;

  @NonNull
  public final ImageView iv078b02;

  @NonNull
  public final ImageView iv2ab9ef;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivYellow;

  @NonNull
  public final ImageView lineBtn;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final ImageView rectBtn;

  @NonNull
  public final ImageView selectBtn;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. The
   * constructor just stores the references.
   */
  private ButtonsBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView bezierBtn,
      @NonNull ImageView circleBtn, @NonNull FrameLayout container, @NonNull ImageView eraseBtn,
      @NonNull ImageView iv078b02, @NonNull ImageView iv2ab9ef, @NonNull ImageView ivBlack,
      @NonNull ImageView ivRed, @NonNull ImageView ivTag2, @NonNull ImageView ivYellow,
      @NonNull ImageView lineBtn, @NonNull LinearLayout llBar, @NonNull ImageView rectBtn,
      @NonNull ImageView selectBtn) {
    this.rootView = rootView;
    this.bezierBtn = bezierBtn;
    this.circleBtn = circleBtn;
    this.container = container;
    this.eraseBtn = eraseBtn;
    this.iv078b02 = iv078b02;
    this.iv2ab9ef = iv2ab9ef;
    this.ivBlack = ivBlack;
    this.ivRed = ivRed;
    this.ivTag2 = ivTag2;
    this.ivYellow = ivYellow;
    this.lineBtn = lineBtn;
    this.llBar = llBar;
    this.rectBtn = rectBtn;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it.
   */
  @NonNull
  public static ButtonsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws. The inflater is always
   * told not to attach. Passing parent still lets it build layout params for the root, and adding
   * the view afterwards keeps the returned View the layout root, which bind needs, rather than the
   * parent.
   */
  @NonNull
  public static ButtonsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buttons_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id breaks out of the labeled block with id still holding that miss. For
   * example, if bezier_btn and circle_btn resolve but R.id.container does not, the message names
   * container and the later ids are never searched.
   */
  @NonNull
  public static ButtonsBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bezier_btn;
      ImageView bezierBtn = rootView.findViewById(id);
      if (bezierBtn == null) {
        break missingId;
      }

      id = R.id.circle_btn;
      ImageView circleBtn = rootView.findViewById(id);
      if (circleBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.erase_btn;
      ImageView eraseBtn = rootView.findViewById(id);
      if (eraseBtn == null) {
        break missingId;
      }

      id = R.id.iv_078b02;
      ImageView iv078b02 = rootView.findViewById(id);
      if (iv078b02 == null) {
        break missingId;
      }

      id = R.id.iv_2ab9ef;
      ImageView iv2ab9ef = rootView.findViewById(id);
      if (iv2ab9ef == null) {
        break missingId;
      }

      id = R.id.iv_black;
      ImageView ivBlack = rootView.findViewById(id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_tag_2;
      ImageView ivTag2 = rootView.findViewById(id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_yellow;
      ImageView ivYellow = rootView.findViewById(id);
      if (ivYellow == null) {
        break missingId;
      }

      id = R.id.line_btn;
      ImageView lineBtn = rootView.findViewById(id);
      if (lineBtn == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.rect_btn;
      ImageView rectBtn = rootView.findViewById(id);
      if (rectBtn == null) {
        break missingId;
      }

      id = R.id.select_btn;
      ImageView selectBtn = rootView.findViewById(id);
      if (selectBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ButtonsBarBinding((FrameLayout) rootView, bezierBtn, circleBtn, container,
          eraseBtn, iv078b02, iv2ab9ef, ivBlack, ivRed, ivTag2, ivYellow, lineBtn, llBar, rectBtn,
          selectBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
