/*
 * Binds the adapter_template layout, a FrameLayout root holding one TextView. The inflate
 * overloads inflate the layout and hand the root to bind. bind casts the root, finds tvTemplate
 * and builds the binding, reusing the root as flTemplate.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class AdapterTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind passes the cast root here, so flTemplate and getRoot() refer to the
   * same view.
   */
  @NonNull
  public final FrameLayout flTemplate;

  @NonNull
  public final TextView tvTemplate;

  private AdapterTemplateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTemplate,
      @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.flTemplate = flTemplate;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout fails with ClassCastException at the first cast, before
   * tvTemplate is searched.
   */
  @NonNull
  public static AdapterTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    FrameLayout rootView1 = (FrameLayout) rootView;

    int id;
    // With a single lookup, the only failure this block can report is a missing tvTemplate.
    missingId: {
      id = R.id.tvTemplate;
      TextView tvTemplate = rootView.findViewById(id);
      if (tvTemplate == null) {
        break missingId;
      }

      // The root appears twice in this call: once as the private root and once, through rootView1,
      // as flTemplate.
      return new AdapterTemplateBinding((FrameLayout) rootView, rootView1, tvTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
