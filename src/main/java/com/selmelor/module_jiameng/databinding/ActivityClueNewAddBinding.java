/*
 * Binds the activity_clue_new_add layout to typed final fields: three EditTexts, two LinearLayouts
 * and a TextView under a LinearLayout root. inflate produces the tree, and bind looks up each
 * child by ID in order. bind stops at the first view not found and throws with its resource name,
 * so a returned binding has every view present.
 */
package com.selmelor.module_jiameng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmelor.module_jiameng.R;

public final class ActivityClueNewAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClueName;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactTelephone;

  @NonNull
  public final LinearLayout llBuchongInfo;

  @NonNull
  public final LinearLayout llResponsible;

  @NonNull
  public final TextView tvResponsibleName;

  /**
   * Private, so bind is the only path that builds an instance, and only after all six lookups
   * succeed.
   */
  private ActivityClueNewAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClueName, @NonNull EditText etContactName,
      @NonNull EditText etContactTelephone, @NonNull LinearLayout llBuchongInfo,
      @NonNull LinearLayout llResponsible, @NonNull TextView tvResponsibleName) {
    this.rootView = rootView;
    this.etClueName = etClueName;
    this.etContactName = etContactName;
    this.etContactTelephone = etContactTelephone;
    this.llBuchongInfo = llBuchongInfo;
    this.llResponsible = llResponsible;
    this.tvResponsibleName = tvResponsibleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueNewAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it instead. That
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clue_new_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueNewAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before searching, so any break leaves id naming the view that
    // failed. The checks run in field order, so if both etContactName and llResponsible are
    // missing, etContactName is the one reported.
    missingId: {
      id = R.id.etClueName;
      EditText etClueName = rootView.findViewById(id);
      if (etClueName == null) {
        break missingId;
      }

      id = R.id.etContactName;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etContactTelephone;
      EditText etContactTelephone = rootView.findViewById(id);
      if (etContactTelephone == null) {
        break missingId;
      }

      id = R.id.llBuchongInfo;
      LinearLayout llBuchongInfo = rootView.findViewById(id);
      if (llBuchongInfo == null) {
        break missingId;
      }

      id = R.id.llResponsible;
      LinearLayout llResponsible = rootView.findViewById(id);
      if (llResponsible == null) {
        break missingId;
      }

      id = R.id.tvResponsibleName;
      TextView tvResponsibleName = rootView.findViewById(id);
      if (tvResponsibleName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityClueNewAddBinding((LinearLayout) rootView, etClueName, etContactName,
          etContactTelephone, llBuchongInfo, llResponsible, tvResponsibleName);
    }
    // getResourceName maps the integer ID back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
