/*
 * Holds typed references to the views of fragment_clue_add_step_two. Both inflate methods build
 * the layout and hand its root to bind, which finds the single required RecyclerView by id. If
 * that view is absent, bind throws NullPointerException naming the id. The root must be a
 * FrameLayout, because bind casts it to one.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

/**
 * View references for fragment_clue_add_step_two: the list of contact rows.
 */
public final class FragmentClueAddStepTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContact;

  private FragmentClueAddStepTwoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContact) {
    this.rootView = rootView;
    this.rvContact = rvContact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClueAddStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClueAddStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout's own root and not the parent;
    // addView then attaches it. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clue_add_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClueAddStepTwoBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvContact;
      // findViewById searches rootView and all of its descendants, so the RecyclerView may sit at
      // any depth in the layout.
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      return new FragmentClueAddStepTwoBinding((FrameLayout) rootView, rvContact);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
