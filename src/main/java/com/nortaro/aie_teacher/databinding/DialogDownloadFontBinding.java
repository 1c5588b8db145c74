/*
 * Holds the progress bar and text view of the dialog_download_font layout together with its
 * RelativeLayout root. Either inflate method builds the hierarchy and passes its root to bind.
 * bind resolves pb_down_font and then tv_down_font, and throws NullPointerException naming the
 * first one missing. Callers update the progress or text through the public fields.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class DialogDownloadFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id pb_down_font. Nothing here sets its range or progress.
   */
  @NonNull
  public final ProgressBar pbDownFont;

  @NonNull
  public final TextView tvDownFont;

  private DialogDownloadFontBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbDownFont, @NonNull TextView tvDownFont) {
    this.rootView = rootView;
    this.pbDownFont = pbDownFont;
    this.tvDownFont = tvDownFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent, so the root receives no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFontBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pb_down_font;
      ProgressBar pbDownFont = (ProgressBar) rootView.findViewById(id);
      if (pbDownFont == null) {
        break missingId;
      }

      id = R.id.tv_down_font;
      // findViewById searches the root and all its descendants, so tv_down_font may sit at any
      // depth below the root. The root itself also matches if it carries that id.
      TextView tvDownFont = (TextView) rootView.findViewById(id);
      if (tvDownFont == null) {
        break missingId;
      }

      return new DialogDownloadFontBinding((RelativeLayout) rootView, pbDownFont, tvDownFont);
    }
    // The label missingId and this local variable share a name without clashing, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
