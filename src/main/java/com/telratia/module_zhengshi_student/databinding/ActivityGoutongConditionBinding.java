/*
 * Binds the activity_goutong_condition layout: a LinearLayout root holding two RadioGroups,
 * RgGoutongType and RgGoutongYixiangDu, and seven RadioButtons. Either inflate overload inflates
 * the layout unattached, optionally adds it to the parent, then calls bind. bind resolves the nine
 * views in declaration order and throws NullPointerException naming the first id it cannot find.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratia.module_zhengshi_student.R;

public final class ActivityGoutongConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the id R.id.RgGoutongType looked up in bind, capital letter included.
   */
  @NonNull
  public final RadioGroup RgGoutongType;

  @NonNull
  public final RadioGroup RgGoutongYixiangDu;

  @NonNull
  public final RadioButton rbInterview;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioButton rbQQ;

  @NonNull
  public final RadioButton rbWeixin;

  @NonNull
  public final RadioButton rbYixiangA;

  @NonNull
  public final RadioButton rbYixiangB;

  @NonNull
  public final RadioButton rbYixiangC;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityGoutongConditionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup RgGoutongType, @NonNull RadioGroup RgGoutongYixiangDu,
      @NonNull RadioButton rbInterview, @NonNull RadioButton rbPhone, @NonNull RadioButton rbQQ,
      @NonNull RadioButton rbWeixin, @NonNull RadioButton rbYixiangA,
      @NonNull RadioButton rbYixiangB, @NonNull RadioButton rbYixiangC) {
    this.rootView = rootView;
    this.RgGoutongType = RgGoutongType;
    this.RgGoutongYixiangDu = RgGoutongYixiangDu;
    this.rbInterview = rbInterview;
    this.rbPhone = rbPhone;
    this.rbQQ = rbQQ;
    this.rbWeixin = rbWeixin;
    this.rbYixiangA = rbYixiangA;
    this.rbYixiangB = rbYixiangB;
    this.rbYixiangC = rbYixiangC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoutongConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoutongConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The manual addView below does the
    // attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_goutong_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoutongConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a break leaves the block, id names the view that
      // was missing. For example, if the first four lookups succeed and rbQQ is absent, id is
      // R.id.rbQQ.
      id = R.id.RgGoutongType;
      RadioGroup RgGoutongType = rootView.findViewById(id);
      if (RgGoutongType == null) {
        break missingId;
      }

      id = R.id.RgGoutongYixiangDu;
      RadioGroup RgGoutongYixiangDu = rootView.findViewById(id);
      if (RgGoutongYixiangDu == null) {
        break missingId;
      }

      id = R.id.rbInterview;
      RadioButton rbInterview = rootView.findViewById(id);
      if (rbInterview == null) {
        break missingId;
      }

      id = R.id.rbPhone;
      RadioButton rbPhone = rootView.findViewById(id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rbQQ;
      RadioButton rbQQ = rootView.findViewById(id);
      if (rbQQ == null) {
        break missingId;
      }

      id = R.id.rbWeixin;
      RadioButton rbWeixin = rootView.findViewById(id);
      if (rbWeixin == null) {
        break missingId;
      }

      id = R.id.rbYixiangA;
      RadioButton rbYixiangA = rootView.findViewById(id);
      if (rbYixiangA == null) {
        break missingId;
      }

      id = R.id.rbYixiangB;
      RadioButton rbYixiangB = rootView.findViewById(id);
      if (rbYixiangB == null) {
        break missingId;
      }

      id = R.id.rbYixiangC;
      RadioButton rbYixiangC = rootView.findViewById(id);
      if (rbYixiangC == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityGoutongConditionBinding((LinearLayout) rootView, RgGoutongType,
          RgGoutongYixiangDu, rbInterview, rbPhone, rbQQ, rbWeixin, rbYixiangA, rbYixiangB,
          rbYixiangC);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
