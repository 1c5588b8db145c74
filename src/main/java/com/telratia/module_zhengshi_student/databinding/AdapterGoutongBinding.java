/*
 * Binds the adapter_goutong row layout: one ImageView and six TextViews under a LinearLayout root.
 * The inflate overloads build the row and call bind, which resolves the seven ids in declaration
 * order before the private constructor stores them. Every field is required, so a layout variant
 * missing any one of them cannot be bound and fails in bind.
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

public final class AdapterGoutongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView despite the tv prefix, so it has no setText; set images or click listeners
   * on it instead.
   */
  @NonNull
  public final ImageView tvGoutongFunction;

  @NonNull
  public final TextView tvGoutongLesson;

  @NonNull
  public final TextView tvGoutongName;

  @NonNull
  public final TextView tvGoutongNextT;

  @NonNull
  public final TextView tvGoutongT;

  @NonNull
  public final TextView tvGoutongWay;

  @NonNull
  public final TextView tvGoutongYixiang;

  private AdapterGoutongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvGoutongFunction, @NonNull TextView tvGoutongLesson,
      @NonNull TextView tvGoutongName, @NonNull TextView tvGoutongNextT,
      @NonNull TextView tvGoutongT, @NonNull TextView tvGoutongWay,
      @NonNull TextView tvGoutongYixiang) {
    this.rootView = rootView;
    this.tvGoutongFunction = tvGoutongFunction;
    this.tvGoutongLesson = tvGoutongLesson;
    this.tvGoutongName = tvGoutongName;
    this.tvGoutongNextT = tvGoutongNextT;
    this.tvGoutongT = tvGoutongT;
    this.tvGoutongWay = tvGoutongWay;
    this.tvGoutongYixiang = tvGoutongYixiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoutongBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row's root layout_ attributes are ignored, so inside a list prefer
    // the overload that takes the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoutongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater, and attaching is done separately, so the parent only
    // contributes layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_goutong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoutongBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      // Each lookup records its id first, so the message after a break names the first missing
      // view in this sequence, even if later ones are missing too.
      id = R.id.tvGoutongFunction;
      ImageView tvGoutongFunction = rootView.findViewById(id);
      if (tvGoutongFunction == null) {
        break missingId;
      }

      id = R.id.tvGoutongLesson;
      TextView tvGoutongLesson = rootView.findViewById(id);
      if (tvGoutongLesson == null) {
        break missingId;
      }

      id = R.id.tvGoutongName;
      TextView tvGoutongName = rootView.findViewById(id);
      if (tvGoutongName == null) {
        break missingId;
      }

      id = R.id.tvGoutongNextT;
      TextView tvGoutongNextT = rootView.findViewById(id);
      if (tvGoutongNextT == null) {
        break missingId;
      }

      id = R.id.tvGoutongT;
      TextView tvGoutongT = rootView.findViewById(id);
      if (tvGoutongT == null) {
        break missingId;
      }

      id = R.id.tvGoutongWay;
      TextView tvGoutongWay = rootView.findViewById(id);
      if (tvGoutongWay == null) {
        break missingId;
      }

      id = R.id.tvGoutongYixiang;
      TextView tvGoutongYixiang = rootView.findViewById(id);
      if (tvGoutongYixiang == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // seven lookups have passed.
      return new AdapterGoutongBinding((LinearLayout) rootView, tvGoutongFunction, tvGoutongLesson,
          tvGoutongName, tvGoutongNextT, tvGoutongT, tvGoutongWay, tvGoutongYixiang);
    }
    // getResourceName gives the full resource name of the failed id, so the NullPointerException
    // message identifies the view without decoding a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
