/*
 * Binds the adapter_all_kebie row layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to typed fields for a nested RelativeLayout and four TextViews. The inflate
 * overloads build the row and call bind, which looks up all five children by id before
 * constructing the instance. getRoot returns the RelativeLayout itself, for a
 * RecyclerView.ViewHolder or similar owner.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class AdapterAllKebieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlTingkeAndFuke is found by id under the root, so it is a distinct view from rootView unless
   * the layout gives the root this same id.
   */
  @NonNull
  public final RelativeLayout rlTingkeAndFuke;

  @NonNull
  public final TextView tvJieke;

  @NonNull
  public final TextView tvKebieDate;

  @NonNull
  public final TextView tvKebieName;

  @NonNull
  public final TextView tvKebieState;

  private AdapterAllKebieBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTingkeAndFuke, @NonNull TextView tvJieke,
      @NonNull TextView tvKebieDate, @NonNull TextView tvKebieName,
      @NonNull TextView tvKebieState) {
    this.rootView = rootView;
    this.rlTingkeAndFuke = rlTingkeAndFuke;
    this.tvJieke = tvJieke;
    this.tvKebieDate = tvKebieDate;
    this.tvKebieName = tvKebieName;
    this.tvKebieState = tvKebieState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllKebieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllKebieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call; when attachToParent is true, the separate addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_all_kebie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllKebieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      // The first null lookup ends the block. For example, if tvKebieDate is missing, tvKebieName
      // and tvKebieState are never searched and the message names tvKebieDate.
      id = R.id.rlTingkeAndFuke;
      RelativeLayout rlTingkeAndFuke = rootView.findViewById(id);
      if (rlTingkeAndFuke == null) {
        break missingId;
      }

      id = R.id.tvJieke;
      TextView tvJieke = rootView.findViewById(id);
      if (tvJieke == null) {
        break missingId;
      }

      id = R.id.tvKebieDate;
      TextView tvKebieDate = rootView.findViewById(id);
      if (tvKebieDate == null) {
        break missingId;
      }

      id = R.id.tvKebieName;
      TextView tvKebieName = rootView.findViewById(id);
      if (tvKebieName == null) {
        break missingId;
      }

      id = R.id.tvKebieState;
      TextView tvKebieState = rootView.findViewById(id);
      if (tvKebieState == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type fails this cast with
      // ClassCastException.
      return new AdapterAllKebieBinding((RelativeLayout) rootView, rlTingkeAndFuke, tvJieke,
          tvKebieDate, tvKebieName, tvKebieState);
    }
    // This line runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
