/*
 * Binds pop_kebie_list, whose LinearLayout root holds a single RecyclerView, rvKebieList. inflate
 * produces the tree and bind looks up that one view. It returns the binding when the view is found
 * and throws a NullPointerException with its resource name when it is not.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class PopKebieListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvKebieList;

  private PopKebieListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvKebieList) {
    this.rootView = rootView;
    this.rvKebieList = rvKebieList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKebieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKebieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_kebie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKebieListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block has one break, so any exception here names
    // rvKebieList.
    missingId: {
      id = R.id.rvKebieList;
      RecyclerView rvKebieList = rootView.findViewById(id);
      if (rvKebieList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type fails on this cast.
      return new PopKebieListBinding((LinearLayout) rootView, rvKebieList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
