/*
 * Binds the adapter_type layout, whose root is itself a TextView, so the binding has no child
 * lookups. bind only checks the root for null and casts it, and the inflate overloads inflate the
 * layout and pass the root to bind.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

import java.util.Objects;

public final class AdapterTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEvaluation;

  private AdapterTypeBinding(@NonNull TextView rootView, @NonNull TextView tvEvaluation) {
    this.rootView = rootView;
    this.tvEvaluation = tvEvaluation;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.adapter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView on a null root, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // tvEvaluation is the root itself, so getRoot() and tvEvaluation return the same view; a root
    // that is not a TextView throws ClassCastException here.
    TextView tvEvaluation = (TextView) rootView;

    return new AdapterTypeBinding((TextView) rootView, tvEvaluation);
  }
}
