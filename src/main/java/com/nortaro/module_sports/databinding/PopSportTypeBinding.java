/*
 * Binds the pop_sport_type layout to its LinearLayout root and a single RecyclerView. inflate
 * produces the tree and passes the root to bind. bind requires the RecyclerView to be present and
 * throws, naming its ID, if it is not.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class PopSportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPopType;

  private PopSportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPopType) {
    this.rootView = rootView;
    this.recyclerViewPopType = recyclerViewPopType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If attachToParent is true, addView below runs on
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.pop_sport_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSportTypeBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so a break here always means recyclerViewPopType was not found,
    // and id holds its ID.
    missingId: {
      id = R.id.recyclerViewPopType;
      RecyclerView recyclerViewPopType = rootView.findViewById(id);
      if (recyclerViewPopType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException.
      return new PopSportTypeBinding((LinearLayout) rootView, recyclerViewPopType);
    }
    // Gives the exception the readable resource name of recyclerViewPopType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
