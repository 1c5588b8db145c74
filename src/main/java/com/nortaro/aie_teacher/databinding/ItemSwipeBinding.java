/*
 * Wraps the item_swipe layout, whose root is a SwipeHorizontalMenuLayout holding a content view
 * and a right menu view. bind finds each of those two children and hands it to its own binding
 * class. The result therefore nests an ItemSwipeContentBinding and an ItemSwipeRightMenuBinding,
 * while swipeLayout is the root itself. A missing child here, or inside
 * ItemSwipeContentBinding.bind, surfaces as NullPointerException.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

/**
 * item_swipe
 */
public final class ItemSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  @NonNull
  public final ItemSwipeContentBinding smContentView;

  @NonNull
  public final ItemSwipeRightMenuBinding smMenuViewRight;

  /**
   * The same object as rootView, filled from one cast in bind.
   */
  @NonNull
  public final SwipeHorizontalMenuLayout swipeLayout;

  private ItemSwipeBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull ItemSwipeContentBinding smContentView,
      @NonNull ItemSwipeRightMenuBinding smMenuViewRight,
      @NonNull SwipeHorizontalMenuLayout swipeLayout) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeHorizontalMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. An attachToParent of true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = rootView.findViewById(id);
      if (smContentView == null) {
        break missingId;
      }
      // Binding the content child here runs its own five lookups before smMenuViewRight is even
      // searched, so a missing content child is reported first.
      ItemSwipeContentBinding binding_smContentView = ItemSwipeContentBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = rootView.findViewById(id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      ItemSwipeRightMenuBinding binding_smMenuViewRight = ItemSwipeRightMenuBinding.bind(smMenuViewRight);

      // The cast comes last, after both children are bound, so a wrong root type fails with
      // ClassCastException only once both exist.
      SwipeHorizontalMenuLayout swipeLayout = (SwipeHorizontalMenuLayout) rootView;

      return new ItemSwipeBinding((SwipeHorizontalMenuLayout) rootView, binding_smContentView,
          binding_smMenuViewRight, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
