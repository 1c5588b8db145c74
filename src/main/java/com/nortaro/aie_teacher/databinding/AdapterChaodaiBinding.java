/*
 * Wraps a layout whose entire content is one TextView: R.layout.adapter_chaodai inflates to that
 * TextView, and the binding exposes it both as the root and as tvName.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

import java.util.Objects;

public final class AdapterChaodaiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private AdapterChaodaiBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChaodaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChaodaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chaodai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChaodaiBinding bind(@NonNull View rootView) {
    // Null-checks explicitly because no findViewById call dereferences rootView first; a null
    // argument throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // tvName is the root itself, so bind performs no id lookups and can fail only on null or on a
    // root that is not a TextView.
    TextView tvName = (TextView) rootView;

    return new AdapterChaodaiBinding((TextView) rootView, tvName);
  }
}
