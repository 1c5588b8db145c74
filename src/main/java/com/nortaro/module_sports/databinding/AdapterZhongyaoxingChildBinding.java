/*
 * Binds the adapter_zhongyaoxing_child layout, a LinearLayout root with one ImageView, to typed
 * references. Inflate creates the tree and hands it to bind, which checks that the ImageView is
 * present before building the object.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class AdapterZhongyaoxingChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZhongyaoXingChild;

  /**
   * Only bind calls this, after its lookup succeeded, so the final fields are never null.
   */
  private AdapterZhongyaoxingChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivZhongyaoXingChild) {
    this.rootView = rootView;
    this.ivZhongyaoXingChild = ivZhongyaoXingChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterZhongyaoxingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so layout_* attributes on the root are not turned into
    // layout params, and the caller adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterZhongyaoxingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_zhongyaoxing_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterZhongyaoxingChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivZhongyaoXingChild;
      ImageView ivZhongyaoXingChild = rootView.findViewById(id);
      if (ivZhongyaoXingChild == null) {
        break missingId;
      }

      return new AdapterZhongyaoxingChildBinding((LinearLayout) rootView, ivZhongyaoXingChild);
    }
    // Reached only when the lookup found nothing. The resource name of that ID goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
