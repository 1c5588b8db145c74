/*
 * Wraps the item_expand_lv1 layout and exposes a description TextView and a WebView under a
 * FrameLayout root. bind looks up tvDes and then webView. It returns a binding only when both
 * exist and otherwise throws NullPointerException with the missing id's resource name.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ItemExpandLv1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind constructs instances, and only after its null checks.
   */
  private ItemExpandLv1Binding(@NonNull FrameLayout rootView, @NonNull TextView tvDes,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandLv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandLv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params. An attachToParent of true then
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expand_lv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandLv1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Checked after tvDes, so when both are absent the message names tvDes.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ItemExpandLv1Binding((FrameLayout) rootView, tvDes, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
