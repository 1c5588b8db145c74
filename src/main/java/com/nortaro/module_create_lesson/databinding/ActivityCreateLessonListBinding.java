/*
 * Wraps the collapsing-toolbar lesson list layout, whose root is a CoordinatorLayout, in a holder
 * of eleven final view references. inflate creates the tree and calls bind. bind resolves the app
 * bar, collapsing layout, toolbar, header texts, thumbnail, finish icon, list and empty-state stub
 * by ID in order. The first ID not found stops the process with a NullPointerException that
 * carries its resource name.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCreateLessonListBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout, so getRoot hands callers the coordinator directly and they need no
   * cast when working with app-bar scrolling behaviour.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivThumb;

  /**
   * This keeps the stub rather than its inflated content. Once inflated, the stub leaves the
   * hierarchy, so later work should use the view that inflate() returns.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewLesson;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvTotal;

  private ActivityCreateLessonListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ImageView ivFinish, @NonNull ImageView ivThumb, @NonNull ViewStub noContentView,
      @NonNull RecyclerView recyclerViewLesson, @NonNull Toolbar toolbar,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleTop,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.ivFinish = ivFinish;
    this.ivThumb = ivThumb;
    this.noContentView = noContentView;
    this.recyclerViewLesson = recyclerViewLesson;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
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
  public static ActivityCreateLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so nothing is attached and the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. Attaching is
    // done by hand below, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLessonListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves id holding the failing ID. For example,
    // if appBarLayout and collapsingLayout resolve but ivFinish does not, the block exits with id
    // equal to R.id.ivFinish and later views are not searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLesson;
      RecyclerView recyclerViewLesson = rootView.findViewById(id);
      if (recyclerViewLesson == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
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

      // This line runs only when all eleven lookups returned views. The root must be a
      // CoordinatorLayout, otherwise the cast throws ClassCastException.
      return new ActivityCreateLessonListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingLayout, ivFinish, ivThumb, noContentView, recyclerViewLesson, toolbar,
          tvSubTitle, tvTitle, tvTitleTop, tvTotal);
    }
    // Resolves the failing ID to its resource name so the thrown message points at the exact view
    // missing from the list layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
