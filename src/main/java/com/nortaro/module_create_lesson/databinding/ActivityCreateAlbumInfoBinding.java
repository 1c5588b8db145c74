/*
 * Binds the activity_create_album_info layout to typed fields: a CoordinatorLayout root plus
 * twenty-one children, among them a collapsing app bar with toolbar and titles, album icon and
 * thumbnail, a RecyclerView for the album list, a ViewStub for an empty state, and the delete,
 * drag and confirm/cancel controls. inflate inflates without attaching, adds the root to the
 * parent when asked and then calls bind. bind finds each child by id in a fixed alphabetical
 * order, building the binding only when all are present. The first id that finds no view ends the
 * lookup with a NullPointerException naming that resource, so every id here must stay in the
 * layout for the screen to open.
 */
package com.nortaro.module_create_lesson.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCreateAlbumInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCreateNew;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FrameLayout flDelete;

  /**
   * Typed as LinearLayout despite its prefix, so the view with this id in the layout must be a
   * LinearLayout for the reference to be usable as one.
   */
  @NonNull
  public final LinearLayout flDeleteBottom;

  @NonNull
  public final FrameLayout flDrag;

  @NonNull
  public final ImageView ivAlbumIcon;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivThumb;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, so after that this field refers to
   * a detached stub and the inflated view must be used instead.
   */
  @NonNull
  public final ViewStub noContentView;

  /**
   * The album list; its adapter and layout manager are not set here and must be supplied by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerViewAlbum;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelDelete;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvTotal;

  private ActivityCreateAlbumInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clCreateNew,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull FrameLayout flDelete,
      @NonNull LinearLayout flDeleteBottom, @NonNull FrameLayout flDrag,
      @NonNull ImageView ivAlbumIcon, @NonNull ImageView ivFinish, @NonNull ImageView ivSetting,
      @NonNull ImageView ivThumb, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerViewAlbum, @NonNull Toolbar toolbar,
      @NonNull TextView tvAgeGroup, @NonNull TextView tvCancel, @NonNull TextView tvCancelDelete,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTop, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clCreateNew = clCreateNew;
    this.collapsingLayout = collapsingLayout;
    this.flDelete = flDelete;
    this.flDeleteBottom = flDeleteBottom;
    this.flDrag = flDrag;
    this.ivAlbumIcon = ivAlbumIcon;
    this.ivFinish = ivFinish;
    this.ivSetting = ivSetting;
    this.ivThumb = ivThumb;
    this.noContentView = noContentView;
    this.recyclerViewAlbum = recyclerViewAlbum;
    this.toolbar = toolbar;
    this.tvAgeGroup = tvAgeGroup;
    this.tvCancel = tvCancel;
    this.tvCancelDelete = tvCancelDelete;
    this.tvSubTitle = tvSubTitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvTitleTop = tvTitleTop;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root's XML layout parameters are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually lets the parent shape the layout parameters without
    // attaching twice; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_create_album_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflating and binding an existing view share the same
    // missing-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAlbumInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies exactly which view was
    // absent.
    int id;
    // Labeled block whose breaks jump past the return straight to the exception; only the first
    // missing id is reported, e.g. with both toolbar and tvTotal absent the message names toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clCreateNew;
      ConstraintLayout clCreateNew = rootView.findViewById(id);
      if (clCreateNew == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.flDeleteBottom;
      LinearLayout flDeleteBottom = rootView.findViewById(id);
      if (flDeleteBottom == null) {
        break missingId;
      }

      id = R.id.flDrag;
      FrameLayout flDrag = rootView.findViewById(id);
      if (flDrag == null) {
        break missingId;
      }

      id = R.id.ivAlbumIcon;
      ImageView ivAlbumIcon = rootView.findViewById(id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.noContentView;
      // This lookup succeeds only while the stub is still in the hierarchy, so bind has to run
      // before the stub is inflated.
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlbum;
      RecyclerView recyclerViewAlbum = rootView.findViewById(id);
      if (recyclerViewAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgeGroup;
      TextView tvAgeGroup = rootView.findViewById(id);
      if (tvAgeGroup == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelDelete;
      TextView tvCancelDelete = rootView.findViewById(id);
      if (tvCancelDelete == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTop;
      TextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, else this cast throws ClassCastException even when
      // every child lookup succeeded.
      return new ActivityCreateAlbumInfoBinding((CoordinatorLayout) rootView, appBarLayout,
          clCreateNew, collapsingLayout, flDelete, flDeleteBottom, flDrag, ivAlbumIcon, ivFinish,
          ivSetting, ivThumb, noContentView, recyclerViewAlbum, toolbar, tvAgeGroup, tvCancel,
          tvCancelDelete, tvSubTitle, tvSure, tvTitle, tvTitleTop, tvTotal);
    }
    // Resolves the id to its full resource name, e.g. a missing ivSetting gives a message ending
    // in the package, the id type and ivSetting.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, matching the @NonNull promise on every field: a binding
    // object is never created with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
