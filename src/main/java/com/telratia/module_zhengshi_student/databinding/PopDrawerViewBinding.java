/*
 * Typed access to pop_drawer_view: a LinearLayout root with five TextViews. The inflate overloads
 * produce the view tree and pass it to bind, which finds each TextView by ID and only then builds
 * the binding. A missing view stops the process with an exception naming its ID. All fields are
 * public, final and non-null once the binding exists.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class PopDrawerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTingke;

  @NonNull
  public final TextView tvWeifenban;

  @NonNull
  public final TextView tvXiujia;

  @NonNull
  public final TextView tvXiuxue;

  @NonNull
  public final TextView tvYifenban;

  /**
   * Arguments arrive in the same order as the lookups in bind; the constructor only stores them.
   */
  private PopDrawerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTingke,
      @NonNull TextView tvWeifenban, @NonNull TextView tvXiujia, @NonNull TextView tvXiuxue,
      @NonNull TextView tvYifenban) {
    this.rootView = rootView;
    this.tvTingke = tvTingke;
    this.tvWeifenban = tvWeifenban;
    this.tvXiujia = tvXiujia;
    this.tvXiuxue = tvXiuxue;
    this.tvYifenban = tvYifenban;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the null parent from the one-argument overload, the inflater has no container to build
    // layout params from, so the root's layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.pop_drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrawerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTingke;
      TextView tvTingke = rootView.findViewById(id);
      if (tvTingke == null) {
        break missingId;
      }

      id = R.id.tvWeifenban;
      TextView tvWeifenban = rootView.findViewById(id);
      if (tvWeifenban == null) {
        break missingId;
      }

      id = R.id.tvXiujia;
      TextView tvXiujia = rootView.findViewById(id);
      if (tvXiujia == null) {
        break missingId;
      }

      id = R.id.tvXiuxue;
      TextView tvXiuxue = rootView.findViewById(id);
      if (tvXiuxue == null) {
        break missingId;
      }

      id = R.id.tvYifenban;
      TextView tvYifenban = rootView.findViewById(id);
      if (tvYifenban == null) {
        break missingId;
      }

      return new PopDrawerViewBinding((LinearLayout) rootView, tvTingke, tvWeifenban, tvXiujia,
          tvXiuxue, tvYifenban);
    }
    // getResourceName gives the name in package:type/entry form, such as one ending in
    // :id/tvXiujia, and the message appends it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
