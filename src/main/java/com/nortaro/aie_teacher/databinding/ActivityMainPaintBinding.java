/*
 * Binds the activity_main_paint layout, with a LinearLayout root, to fields for an EditSurface
 * editor, a ColorSampleView, a ToolView, a Toolbar and the buttons, images and tip texts around
 * them. The inflate overloads create the layout and delegate to bind, which looks up thirteen
 * child IDs in order. bind throws a NullPointerException naming the first ID that is absent. The
 * root itself is stored twice, as the private rootView and the public root field.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.huihua.features.editor.ColorSampleView;
import com.nortaro.aie_teacher.huihua.features.editor.EditSurface;
import com.nortaro.aie_teacher.huihua.weight.ToolView;

public final class ActivityMainPaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditSurface editor;

  /**
   * Typed as ImageButton while the other icon fields are plain ImageView, so the image_clear
   * element must be an ImageButton or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton imageClear;

  @NonNull
  public final ImageView imageDone;

  @NonNull
  public final ImageView imageFinish;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Same object as rootView and as the value getRoot returns; it is taken from the root directly,
   * not found by an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ColorSampleView sampler;

  @NonNull
  public final ToolView toolPane;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipTwo;

  private ActivityMainPaintBinding(@NonNull LinearLayout rootView, @NonNull EditSurface editor,
      @NonNull ImageButton imageClear, @NonNull ImageView imageDone, @NonNull ImageView imageFinish,
      @NonNull ImageView ivMusic, @NonNull ImageView ivRedo, @NonNull ImageView ivUndo,
      @NonNull LinearLayout llTip, @NonNull LinearLayout root, @NonNull ColorSampleView sampler,
      @NonNull ToolView toolPane, @NonNull Toolbar toolbar, @NonNull TextView tvTipOne,
      @NonNull TextView tvTipTwo) {
    this.rootView = rootView;
    this.editor = editor;
    this.imageClear = imageClear;
    this.imageDone = imageDone;
    this.imageFinish = imageFinish;
    this.ivMusic = ivMusic;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.llTip = llTip;
    this.root = root;
    this.sampler = sampler;
    this.toolPane = toolPane;
    this.toolbar = toolbar;
    this.tvTipOne = tvTipOne;
    this.tvTipTwo = tvTipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using the parent only as a LayoutParams source, then attaches by hand
    // if asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPaintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each one stores its ID in id first. When tool_pane is
      // missing, for instance, the nine views before it are found, the break fires there and the
      // message names tool_pane.
      id = R.id.editor;
      EditSurface editor = rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.image_clear;
      ImageButton imageClear = rootView.findViewById(id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.image_done;
      ImageView imageDone = rootView.findViewById(id);
      if (imageDone == null) {
        break missingId;
      }

      id = R.id.image_finish;
      ImageView imageFinish = rootView.findViewById(id);
      if (imageFinish == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = rootView.findViewById(id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      // This cast runs partway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before sampler and the later IDs are checked, rather than
      // reporting a missing ID.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sampler;
      ColorSampleView sampler = rootView.findViewById(id);
      if (sampler == null) {
        break missingId;
      }

      id = R.id.tool_pane;
      ToolView toolPane = rootView.findViewById(id);
      if (toolPane == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip_one;
      TextView tvTipOne = rootView.findViewById(id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.tv_tip_two;
      TextView tvTipTwo = rootView.findViewById(id);
      if (tvTipTwo == null) {
        break missingId;
      }

      return new ActivityMainPaintBinding((LinearLayout) rootView, editor, imageClear, imageDone,
          imageFinish, ivMusic, ivRedo, ivUndo, llTip, root, sampler, toolPane, toolbar, tvTipOne,
          tvTipTwo);
    }
    // Turns the numeric ID left by the failing lookup into its resource name, so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
