/*
 * Binds the adapter_zhongyaoxing layout, a LinearLayout root holding one TextView, to a typed
 * reference. Both inflate overloads end in bind, which finds that TextView by ID and builds the
 * instance.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class AdapterZhongyaoxingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDuizhaoBiaoHeight;

  private AdapterZhongyaoxingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDuizhaoBiaoHeight) {
    this.rootView = rootView;
    this.tvDuizhaoBiaoHeight = tvDuizhaoBiaoHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterZhongyaoxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterZhongyaoxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the root's layout attributes for that
    // parent. The explicit addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_zhongyaoxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterZhongyaoxingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean tvDuizhaoBiaoHeight is absent, and id is then
    // left holding its ID for the message below.
    missingId: {
      id = R.id.tvDuizhaoBiaoHeight;
      TextView tvDuizhaoBiaoHeight = rootView.findViewById(id);
      if (tvDuizhaoBiaoHeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new AdapterZhongyaoxingBinding((LinearLayout) rootView, tvDuizhaoBiaoHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
