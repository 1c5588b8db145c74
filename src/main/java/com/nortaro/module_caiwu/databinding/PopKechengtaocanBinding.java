/*
 * Binds the pop_kechengtaocan layout, whose LinearLayout root holds one RecyclerView,
 * rvKechengTaocanItem. The inflate methods inflate the tree and pass its root to bind, which finds
 * the list by id or throws a NullPointerException naming that id. Only bind reaches the private
 * constructor.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class PopKechengtaocanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvKechengTaocanItem;

  private PopKechengtaocanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvKechengTaocanItem) {
    this.rootView = rootView;
    this.rvKechengTaocanItem = rvKechengTaocanItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKechengtaocanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKechengtaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_kechengtaocan, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKechengtaocanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      RecyclerView rvKechengTaocanItem = rootView.findViewById(R.id.rvKechengTaocanItem);
      if (rvKechengTaocanItem == null) {
        // id is set only on this path, which is the single break, so it is always assigned when
        // read below.
        id = R.id.rvKechengTaocanItem;
        break missingId;
      }
      // The root itself is cast rather than looked up, so a root that is not a LinearLayout fails
      // here.
      return new PopKechengtaocanBinding((LinearLayout) rootView, rvKechengTaocanItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
