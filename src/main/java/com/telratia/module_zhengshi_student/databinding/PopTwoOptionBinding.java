/*
 * Binds the two-option popup layout. Either inflate overload loads pop_two_option and hands the
 * root to bind, which is also used on an existing root. bind looks up the two TextViews by ID and
 * wraps them with the root FrameLayout in one object whose fields never change, so every instance
 * holds non-null views.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class PopTwoOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvShiting;

  @NonNull
  public final TextView tvZhengshi;

  private PopTwoOptionBinding(@NonNull FrameLayout rootView, @NonNull TextView tvShiting,
      @NonNull TextView tvZhengshi) {
    this.rootView = rootView;
    this.tvShiting = tvShiting;
    this.tvZhengshi = tvZhengshi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTwoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTwoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the root can be added by hand below. With
    // attachToParent true, parent must not be null, because parent.addView is called directly.
    View root = inflater.inflate(R.layout.pop_two_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTwoOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. On the first missing view the block is
    // left with id still naming that view for the exception message. The root must be a
    // FrameLayout, or the cast in the return fails.
    missingId: {
      id = R.id.tvShiting;
      TextView tvShiting = rootView.findViewById(id);
      if (tvShiting == null) {
        break missingId;
      }

      id = R.id.tvZhengshi;
      TextView tvZhengshi = rootView.findViewById(id);
      if (tvZhengshi == null) {
        break missingId;
      }

      return new PopTwoOptionBinding((FrameLayout) rootView, tvShiting, tvZhengshi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
