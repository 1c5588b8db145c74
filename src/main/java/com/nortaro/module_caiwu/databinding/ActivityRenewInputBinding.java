/*
 * Binds the activity_renew_input layout, a FrameLayout root with four child views, to typed final
 * fields. The inflate methods inflate the layout and delegate to bind, which looks up each child
 * by ID. bind returns a complete binding or throws, naming the first ID it did not find.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class ActivityRenewInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAllStudent;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityRenewInputBinding(@NonNull FrameLayout rootView, @NonNull EditText etName,
      @NonNull TextView etNext, @NonNull EditText etPhone, @NonNull TextView tvAllStudent) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNext = etNext;
    this.etPhone = etPhone;
    this.tvAllStudent = tvAllStudent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that root is the inflated layout itself, while a given parent
    // still shapes its layout params; the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_renew_input, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewInputBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNext;
      TextView etNext = rootView.findViewById(id);
      if (etNext == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvAllStudent;
      TextView tvAllStudent = rootView.findViewById(id);
      if (tvAllStudent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityRenewInputBinding((FrameLayout) rootView, etName, etNext, etPhone,
          tvAllStudent);
    }
    // id is the ID whose lookup returned null, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
