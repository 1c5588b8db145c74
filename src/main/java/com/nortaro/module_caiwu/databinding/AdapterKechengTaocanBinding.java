/*
 * Binds the adapter_kecheng_taocan layout, a LinearLayout root with one TextView, to typed final
 * fields. The inflate methods inflate the layout and call bind, which looks up that single
 * TextView and throws if it is absent.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class AdapterKechengTaocanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKechengTaocanItem;

  /**
   * Reached only from bind, once the TextView lookup has returned non-null.
   */
  private AdapterKechengTaocanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKechengTaocanItem) {
    this.rootView = rootView;
    this.tvKechengTaocanItem = tvKechengTaocanItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKechengTaocanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKechengTaocanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned root is the layout's root; addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.adapter_kecheng_taocan, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKechengTaocanBinding bind(@NonNull View rootView) {
    // With only one child to find, the check throws directly instead of using a labelled block to
    // reach a shared error path.
    int id = R.id.tvKechengTaocanItem;
    TextView tvKechengTaocanItem = rootView.findViewById(id);
    if (tvKechengTaocanItem == null) {
      // Turns the failed ID into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new AdapterKechengTaocanBinding((LinearLayout) rootView, tvKechengTaocanItem);
  }
}
