/*
 * Binds the activity_message_details layout, with a FrameLayout root, to a WebView, two TextView
 * fields and a ViewStub placeholder. The inflate overloads create the layout and pass its root to
 * bind, which checks each ID in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvTime;

  /**
   * An android.webkit.WebView, whereas the field of the same name in ActivityLoginXieyiBinding is
   * a FrameLayout.
   */
  @NonNull
  public final WebView webView;

  private ActivityMessageDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull TextView tvSender, @NonNull TextView tvTime,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.tvSender = tvSender;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent only when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById call is what lets the message after the block name the
    // exact view that was missing.
    missingId: {
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMessageDetailsBinding((FrameLayout) rootView, badNetworkView, tvSender,
          tvTime, webView);
    }
    // Runs only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
