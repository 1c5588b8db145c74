/*
 * Binds the adapter_moban_banshi layout, whose LinearLayout root carries an ImageView and a
 * TextView. The root itself is exposed twice, as getRoot and as llBg, so both names refer to one
 * object; bind resolves the two children, throws on the first absent one, and only then builds the
 * holder.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterMobanBanshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView text;

  private AdapterMobanBanshiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llBg, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMobanBanshiBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout_ attributes produce no
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMobanBanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_moban_banshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMobanBanshiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // No lookup is made for llBg: the root is cast directly, which throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new AdapterMobanBanshiBinding((LinearLayout) rootView, ivBg, llBg, text);
    }
    // Reached only via a break, with id naming the child (iv_bg or text) that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
