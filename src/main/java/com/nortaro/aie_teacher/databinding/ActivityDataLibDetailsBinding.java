/*
 * Gives typed access to the thirteen views of the activity_data_lib_details layout. inflate builds
 * the tree from the layout and passes its root to bind. bind looks up every view by ID in a fixed
 * order and calls the private constructor only when all thirteen are present, so no field of a
 * built instance is ever null. A missing view ends binding with a NullPointerException that names
 * the first ID not found, and no instance is returned.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.calligraphy.workbook.weight.CircleProgressBar;

public final class ActivityDataLibDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub badNetworkView;

  @NonNull
  public final SimpleDraweeView ivEventThumb;

  @NonNull
  public final LinearLayout llZiliao;

  @NonNull
  public final LinearLayout llZiping;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllFile;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvSendEmail;

  @NonNull
  public final TextView tvZip;

  @NonNull
  public final TextView tvZipName;

  @NonNull
  public final TextView tvZipSize;

  @NonNull
  public final FrameLayout webDes;

  /**
   * The field name differs from its layout ID: bind looks this view up with R.id.web_view, not a
   * camel-case ID, so renaming must keep the two in step.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null;
   * the argument order matches the field order.
   */
  private ActivityDataLibDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub badNetworkView, @NonNull SimpleDraweeView ivEventThumb,
      @NonNull LinearLayout llZiliao, @NonNull LinearLayout llZiping,
      @NonNull CircleProgressBar progressBar, @NonNull RecyclerView rvAllFile,
      @NonNull TextView tvEventTitle, @NonNull TextView tvSendEmail, @NonNull TextView tvZip,
      @NonNull TextView tvZipName, @NonNull TextView tvZipSize, @NonNull FrameLayout webDes,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.badNetworkView = badNetworkView;
    this.ivEventThumb = ivEventThumb;
    this.llZiliao = llZiliao;
    this.llZiping = llZiping;
    this.progressBar = progressBar;
    this.rvAllFile = rvAllFile;
    this.tvEventTitle = tvEventTitle;
    this.tvSendEmail = tvSendEmail;
    this.tvZip = tvZip;
    this.tvZipName = tvZipName;
    this.tvZipSize = tvZipSize;
    this.webDes = webDes;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataLibDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays unattached
    // until the caller adds it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataLibDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that suit
    // the parent's type, and leaves the adding to the explicit addView call.
    View root = inflater.inflate(R.layout.activity_data_lib_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataLibDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so a null result breaks out with id still
      // holding the failing view's ID. For example, if tvZip is absent but the views checked
      // before it exist, id equals R.id.tvZip and the later lookups never run.
      id = R.id.badNetworkView;
      ViewStub badNetworkView = rootView.findViewById(id);
      if (badNetworkView == null) {
        break missingId;
      }

      id = R.id.ivEventThumb;
      SimpleDraweeView ivEventThumb = rootView.findViewById(id);
      if (ivEventThumb == null) {
        break missingId;
      }

      id = R.id.llZiliao;
      LinearLayout llZiliao = rootView.findViewById(id);
      if (llZiliao == null) {
        break missingId;
      }

      id = R.id.llZiping;
      LinearLayout llZiping = rootView.findViewById(id);
      if (llZiping == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAllFile;
      RecyclerView rvAllFile = rootView.findViewById(id);
      if (rvAllFile == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      TextView tvSendEmail = rootView.findViewById(id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.tvZip;
      TextView tvZip = rootView.findViewById(id);
      if (tvZip == null) {
        break missingId;
      }

      id = R.id.tvZipName;
      TextView tvZipName = rootView.findViewById(id);
      if (tvZipName == null) {
        break missingId;
      }

      id = R.id.tvZipSize;
      TextView tvZipSize = rootView.findViewById(id);
      if (tvZipSize == null) {
        break missingId;
      }

      id = R.id.webDes;
      FrameLayout webDes = rootView.findViewById(id);
      if (webDes == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDataLibDetailsBinding((LinearLayout) rootView, badNetworkView, ivEventThumb,
          llZiliao, llZiping, progressBar, rvAllFile, tvEventTitle, tvSendEmail, tvZip, tvZipName,
          tvZipSize, webDes, webView);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so in the
    // tvZip example the message ends in :id/tvZip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
