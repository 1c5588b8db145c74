/*
 * Binds the activity_webview_content layout, a LinearLayout root holding imageBack and webView, to
 * typed fields. bind checks imageBack before webView, so when both are missing the exception names
 * imageBack. Both inflate overloads finish in bind.
 */
package com.nortaro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_home.R;

/**
 * Holds the two views of activity_webview_content. bind throws rather than return a binding with a
 * view missing.
 */
public final class ActivityWebviewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final WebView webView;

  private ActivityWebviewContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView
      imageBack, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewContentBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw below with id still
    // set.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.webView;
      // findViewById searches the root and its children. The view under this id must be a WebView,
      // or the assignment fails with a cast error.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewContentBinding((LinearLayout) rootView, imageBack, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
