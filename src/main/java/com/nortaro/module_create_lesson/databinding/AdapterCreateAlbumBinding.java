/*
 * Binds one row of an album list: a LinearLayout root with a header, drag and more icons, a select
 * mark, a nested RecyclerView and a divider view. inflate creates the row, optionally adds it to a
 * parent, and calls bind. bind resolves nine IDs in order and either returns a holder of final
 * references or throws a NullPointerException naming the first missing ID. Each inflated row gets
 * its own binding, so per-row state lives in these references.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class AdapterCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAlbumItem;

  @NonNull
  public final FrameLayout flFunction;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView recyclerViewAlbumChild;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvAlbumTitle;

  /**
   * Typed as plain View, so the lookup accepts any view type under this ID and cannot fail on a
   * cast.
   */
  @NonNull
  public final View viewLine;

  private AdapterCreateAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAlbumItem, @NonNull FrameLayout flFunction,
      @NonNull ImageView ivDrag, @NonNull ImageView ivMore, @NonNull ImageView ivSelect,
      @NonNull RecyclerView recyclerViewAlbumChild, @NonNull TextView tvAlbumNum,
      @NonNull TextView tvAlbumTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clAlbumItem = clAlbumItem;
    this.flFunction = flFunction;
    this.ivDrag = ivDrag;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.recyclerViewAlbumChild = recyclerViewAlbumChild;
    this.tvAlbumNum = tvAlbumNum;
    this.tvAlbumTitle = tvAlbumTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the row gets no layout params from a container; rows
    // meant for a RecyclerView should use the three-argument form with the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row the parent's layout params without attaching it,
    // which a RecyclerView requires when creating item views. Any attaching is done by hand, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break leaves it on the first absent view. For
    // example, if ivSelect is missing, id is R.id.ivSelect and the last three views are not
    // searched.
    missingId: {
      id = R.id.clAlbumItem;
      ConstraintLayout clAlbumItem = rootView.findViewById(id);
      if (clAlbumItem == null) {
        break missingId;
      }

      id = R.id.flFunction;
      FrameLayout flFunction = rootView.findViewById(id);
      if (flFunction == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlbumChild;
      // The nested RecyclerView is returned unconfigured, so each row must receive its own adapter
      // and layout manager before child items show.
      RecyclerView recyclerViewAlbumChild = rootView.findViewById(id);
      if (recyclerViewAlbumChild == null) {
        break missingId;
      }

      id = R.id.tvAlbumNum;
      TextView tvAlbumNum = rootView.findViewById(id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = R.id.tvAlbumTitle;
      TextView tvAlbumTitle = rootView.findViewById(id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This line runs only after all nine views are found. The row root must be a LinearLayout
      // for the cast to succeed.
      return new AdapterCreateAlbumBinding((LinearLayout) rootView, clAlbumItem, flFunction, ivDrag,
          ivMore, ivSelect, recyclerViewAlbumChild, tvAlbumNum, tvAlbumTitle, viewLine);
    }
    // The resource name turns the numeric ID into a readable label for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
