/*
 * Binds a popup layout made of a FrameLayout root and one RecyclerView for types. inflate builds
 * the layout and passes the root to bind, which looks up the RecyclerView and throws, naming its
 * ID, if it is absent.
 */
package com.nortaro.module_kaoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_kaoji.R;

public final class PopKaojiTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewType;

  private PopKaojiTypeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewType) {
    this.rootView = rootView;
    this.recyclerViewType = recyclerViewType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKaojiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKaojiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added to parent afterward,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.pop_kaoji_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKaojiTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = rootView.findViewById(id);
      if (recyclerViewType == null) {
        break missingId;
      }

      // Only reached when the RecyclerView exists; the root must be a FrameLayout or the cast
      // fails.
      return new PopKaojiTypeBinding((FrameLayout) rootView, recyclerViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
