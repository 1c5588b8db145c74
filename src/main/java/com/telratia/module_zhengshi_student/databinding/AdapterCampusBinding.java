/*
 * Binds the adapter_campus row layout: a LinearLayout root that is also exposed as llXiaoqu,
 * holding a check image and a campus-name TextView. bind looks up the two child ids, reuses the
 * root for llXiaoqu, and passes both root references to the private constructor.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class AdapterCampusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final LinearLayout llXiaoqu;

  @NonNull
  public final TextView tvCampusName;

  private AdapterCampusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llXiaoqu, @NonNull TextView tvCampusName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llXiaoqu = llXiaoqu;
    this.tvCampusName = tvCampusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCampusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // Taken from the root without a lookup because the root carries this id. The cast throws
      // ClassCastException for a non-LinearLayout root, after ivCheck has been found.
      LinearLayout llXiaoqu = (LinearLayout) rootView;

      id = R.id.tvCampusName;
      TextView tvCampusName = rootView.findViewById(id);
      if (tvCampusName == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as llXiaoqu, so both fields hold one
      // view.
      return new AdapterCampusBinding((LinearLayout) rootView, ivCheck, llXiaoqu, tvCampusName);
    }
    // id can only name ivCheck or tvCampusName, because only those ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
