/*
 * Wraps the adapter_file_type_2 layout, a FrameLayout root with a single ImageView, in a holder.
 * inflate creates the view and passes it to bind. bind finds ivMode by id and throws if the view
 * is absent.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class AdapterFileType2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMode;

  private AdapterFileType2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivMode) {
    this.rootView = rootView;
    this.ivMode = ivMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFileType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFileType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Returning the inflated root rather
    // than the parent lets bind cast it to FrameLayout.
    View root = inflater.inflate(R.layout.adapter_file_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFileType2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivMode;
      // This is the only lookup, so any failure names R.id.ivMode.
      ImageView ivMode = (ImageView) rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a FrameLayout.
      return new AdapterFileType2Binding((FrameLayout) rootView, ivMode);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
