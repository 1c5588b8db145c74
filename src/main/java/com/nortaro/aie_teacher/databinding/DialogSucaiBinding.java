/*
 * Holds the views of the dialog_sucai layout under a FrameLayout root: a back icon, a PhotoView, a
 * PDFView and a SmartPickVideo player. The inflate methods build the hierarchy and hand it to
 * bind, which resolves the four children in a fixed order. The object is constructed only when all
 * four are found. It only stores references, and nothing here loads an image, a document or a
 * video into these views.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.lxj.xpopup.photoview.PhotoView;
import com.selmelor.mybase.gsy.SmartPickVideo;

public final class DialogSucaiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackDialog;

  @NonNull
  public final PhotoView ivSucai;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final SmartPickVideo videoSucai;

  private DialogSucaiBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackDialog,
      @NonNull PhotoView ivSucai, @NonNull PDFView pdfView, @NonNull SmartPickVideo videoSucai) {
    this.rootView = rootView;
    this.ivBackDialog = ivBackDialog;
    this.ivSucai = ivSucai;
    this.pdfView = pdfView;
    this.videoSucai = videoSucai;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSucaiBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so it can be added to any single container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSucaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sucai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSucaiBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // Order is ivBackDialog, ivSucai, pdfView, then videoSucai. A layout missing both pdfView and
    // videoSucai reports pdfView, the first failed lookup.
    missingId: {
      id = R.id.ivBackDialog;
      ImageView ivBackDialog = (ImageView) rootView.findViewById(id);
      if (ivBackDialog == null) {
        break missingId;
      }

      id = R.id.ivSucai;
      // Each cast to a third-party view type requires that class, or a subclass, to be declared
      // for the id in the layout. A mismatch throws ClassCastException rather than the
      // NullPointerException used for absent views.
      PhotoView ivSucai = (PhotoView) rootView.findViewById(id);
      if (ivSucai == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = (PDFView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.videoSucai;
      SmartPickVideo videoSucai = (SmartPickVideo) rootView.findViewById(id);
      if (videoSucai == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes last, after all four children have been resolved.
      return new DialogSucaiBinding((FrameLayout) rootView, ivBackDialog, ivSucai, pdfView,
          videoSucai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
