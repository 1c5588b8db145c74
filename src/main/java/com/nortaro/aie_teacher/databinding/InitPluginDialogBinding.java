/*
 * Wraps the init_plugin_dialog layout and exposes its ProgressBar and TextView as typed final
 * fields. Both inflate overloads end in bind. bind looks each child up once and either returns a
 * fully populated instance or throws, so a constructed binding never holds a null view.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class InitPluginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar initPluginProgressBar;

  @NonNull
  public final TextView tvDialog;

  private InitPluginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar initPluginProgressBar, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.initPluginProgressBar = initPluginProgressBar;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitPluginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitPluginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that its layout params apply, and never attaches here. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.init_plugin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitPluginDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, with
    // tv_dialog absent, the exception message names tv_dialog.
    missingId: {
      id = R.id.init_plugin_progressBar;
      ProgressBar initPluginProgressBar = rootView.findViewById(id);
      if (initPluginProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = rootView.findViewById(id);
      if (tvDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new InitPluginDialogBinding((LinearLayout) rootView, initPluginProgressBar, tvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
