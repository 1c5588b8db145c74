/*
 * Binds the activity_login_xieyi layout, whose root must be a FrameLayout, to fields for its seven
 * required child views, two of them FocusBorderView instances. The two inflate overloads create
 * the layout and pass its root to bind. bind looks each ID up in field order and either builds the
 * instance or throws a NullPointerException for the first ID that is absent.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.weight_tv.FocusBorderView;

public final class ActivityLoginXieyiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FocusBorderView flExit;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FocusBorderView flSure;

  @NonNull
  public final FrameLayout flSureIn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as FrameLayout, unlike the WebView field of the same name in
   * ActivityMessageDetailsBinding, so only FrameLayout methods are available on it.
   */
  @NonNull
  public final FrameLayout webView;

  private ActivityLoginXieyiBinding(@NonNull FrameLayout rootView, @NonNull FocusBorderView flExit,
      @NonNull FrameLayout flParent, @NonNull FocusBorderView flSure,
      @NonNull FrameLayout flSureIn, @NonNull LinearLayout llBottom, @NonNull TextView tvSure,
      @NonNull FrameLayout webView) {
    this.rootView = rootView;
    this.flExit = flExit;
    this.flParent = flParent;
    this.flSure = flSure;
    this.flSureIn = flSureIn;
    this.llBottom = llBottom;
    this.tvSure = tvSure;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's LayoutParams from
    // the parent without adding it. The manual addView then attaches it only on request, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginXieyiBinding bind(@NonNull View rootView) {
    int id;
    // On any null result the break skips the constructor call and leaves id at the failing lookup,
    // which the code after the block turns into the exception message.
    missingId: {
      id = R.id.flExit;
      FocusBorderView flExit = rootView.findViewById(id);
      if (flExit == null) {
        break missingId;
      }

      // Looks up R.id.flParent, a different ID from the fl_parent used for the field of the same
      // name in ActivityLoginBinding.
      id = R.id.flParent;
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.flSure;
      FocusBorderView flSure = rootView.findViewById(id);
      if (flSure == null) {
        break missingId;
      }

      id = R.id.flSureIn;
      FrameLayout flSureIn = rootView.findViewById(id);
      if (flSureIn == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.webView;
      FrameLayout webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a FrameLayout.
      return new ActivityLoginXieyiBinding((FrameLayout) rootView, flExit, flParent, flSure,
          flSureIn, llBottom, tvSure, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
