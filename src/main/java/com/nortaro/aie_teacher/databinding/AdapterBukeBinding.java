/*
 * Binds the five TextViews of a row inflated from R.layout.adapter_buke, together with its root
 * LinearLayout, so an adapter can fill each text field directly. inflate builds the view and hands
 * it to bind, which resolves every id up front and fails on the first absent one rather than
 * leaving a null field.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterBukeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHadBuke;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private AdapterBukeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvHadBuke, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHadBuke = tvHadBuke;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBukeBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row with no layout params from a parent; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBukeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens on the next
    // lines so that bind receives the row and not the parent. Passing true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.adapter_buke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBukeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several ids are absent the error names only the
      // first, tvDate before tvHadBuke and so on.
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView tvHadBuke = rootView.findViewById(R.id.tvHadBuke);
      if (tvHadBuke == null) {
        id = R.id.tvHadBuke;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvState = rootView.findViewById(R.id.tvState);
      if (tvState == null) {
        id = R.id.tvState;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      return new AdapterBukeBinding((LinearLayout) rootView, tvDate, tvHadBuke, tvName, tvState,
          tvTime);
    }
    // Turns the int id into its full resource name, such as com.nortaro.aie_teacher:id/tvState, so
    // the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
