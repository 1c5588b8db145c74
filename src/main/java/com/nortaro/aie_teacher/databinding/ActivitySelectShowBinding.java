/*
 * Wraps the activity_select_show layout, whose RelativeLayout root holds a PhotoEditorView, the
 * app's own HorizontalListView, an ImageView, a LinearLayout, a nested RelativeLayout and two
 * TextViews. Both inflate overloads end in bind, which finds each of the seven views by id in a
 * fixed order. bind stops with a NullPointerException at the first one missing. Callers then use
 * the public final fields directly and getRoot for the top-level view.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.HorizontalListView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivitySelectShowBinding implements ViewBinding {
  /**
   * The root type is fixed by the cast in bind, so this layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoEditorView fivFrame;

  @NonNull
  public final HorizontalListView hlvList;

  @NonNull
  public final ImageView ibBackButton;

  @NonNull
  public final LinearLayout llDone;

  /**
   * This is a second RelativeLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectShowBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoEditorView fivFrame, @NonNull HorizontalListView hlvList,
      @NonNull ImageView ibBackButton, @NonNull LinearLayout llDone,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView submit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fivFrame = fivFrame;
    this.hlvList = hlvList;
    this.ibBackButton = ibBackButton;
    this.llDone = llDone;
    this.rlTitleBar = rlTitleBar;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding to parent afterwards keeps root pointing at the layout
    // itself, which bind then searches.
    View root = inflater.inflate(R.layout.activity_select_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectShowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fiv_frame;
      // findViewById is generic and the result is cast to the variable's type on assignment. If
      // the layout declared a different class under fiv_frame, this line would throw
      // ClassCastException instead of taking the null branch.
      PhotoEditorView fivFrame = rootView.findViewById(id);
      if (fivFrame == null) {
        break missingId;
      }

      id = R.id.hlv_list;
      HorizontalListView hlvList = rootView.findViewById(id);
      if (hlvList == null) {
        break missingId;
      }

      id = R.id.ib_back_button;
      ImageView ibBackButton = rootView.findViewById(id);
      if (ibBackButton == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = rootView.findViewById(id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views are non-null here, so the binding's fields match the @NonNull annotations.
      return new ActivitySelectShowBinding((RelativeLayout) rootView, fivFrame, hlvList,
          ibBackButton, llDone, rlTitleBar, submit, tvTitle);
    }
    // The message uses the resource id name, not the field name: a missing ib_back_button is
    // reported as id/ib_back_button, although the field is ibBackButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
