/*
 * Binds the lesson_pay_view layout to fifteen fields: two EditTexts, five ImageViews, seven
 * TextViews, and the LinearLayout root stored again as llKechengItem. Both inflate overloads end
 * in bind, which fetches the fourteen views that have ids one by one. Between the image and text
 * lookups, bind takes the root as llKechengItem without a lookup. bind either returns a binding
 * with every field set or throws a NullPointerException carrying the resource name of the first
 * missing id, so callers never see a partly filled binding.
 */
package com.nortaro.module_caiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_caiwu.R;

public final class LessonPayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPayYuE;

  @NonNull
  public final EditText etZhijianMoney;

  @NonNull
  public final ImageView ivBuyJia;

  @NonNull
  public final ImageView ivBuyJian;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGiveJia;

  @NonNull
  public final ImageView ivGiveJian;

  /**
   * Not a child view: bind sets this to the same root object as rootView, so changes made through
   * either reference affect the one view.
   */
  @NonNull
  public final LinearLayout llKechengItem;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvGiveNum;

  @NonNull
  public final TextView tvHourPrice;

  @NonNull
  public final TextView tvKechengYuE;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSaleCard;

  private LessonPayViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etPayYuE,
      @NonNull EditText etZhijianMoney, @NonNull ImageView ivBuyJia, @NonNull ImageView ivBuyJian,
      @NonNull ImageView ivDelete, @NonNull ImageView ivGiveJia, @NonNull ImageView ivGiveJian,
      @NonNull LinearLayout llKechengItem, @NonNull TextView tvBuyNum,
      @NonNull TextView tvGiveNum, @NonNull TextView tvHourPrice, @NonNull TextView tvKechengYuE,
      @NonNull TextView tvLessonName, @NonNull TextView tvPayType, @NonNull TextView tvSaleCard) {
    this.rootView = rootView;
    this.etPayYuE = etPayYuE;
    this.etZhijianMoney = etZhijianMoney;
    this.ivBuyJia = ivBuyJia;
    this.ivBuyJian = ivBuyJian;
    this.ivDelete = ivDelete;
    this.ivGiveJia = ivGiveJia;
    this.ivGiveJian = ivGiveJian;
    this.llKechengItem = llKechengItem;
    this.tvBuyNum = tvBuyNum;
    this.tvGiveNum = tvGiveNum;
    this.tvHourPrice = tvHourPrice;
    this.tvKechengYuE = tvKechengYuE;
    this.tvLessonName = tvLessonName;
    this.tvPayType = tvPayType;
    this.tvSaleCard = tvSaleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a container
    // until some parent adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; attaching separately
    // below means bind never receives the parent.
    View root = inflater.inflate(R.layout.lesson_pay_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, since parent is not
    // checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonPayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are absent the error always names the
      // earliest; for example, if ivDelete and tvSaleCard are both missing, the error reports
      // ivDelete.
      id = R.id.etPayYuE;
      EditText etPayYuE = rootView.findViewById(id);
      if (etPayYuE == null) {
        break missingId;
      }

      id = R.id.etZhijianMoney;
      EditText etZhijianMoney = rootView.findViewById(id);
      if (etZhijianMoney == null) {
        break missingId;
      }

      id = R.id.ivBuyJia;
      ImageView ivBuyJia = rootView.findViewById(id);
      if (ivBuyJia == null) {
        break missingId;
      }

      id = R.id.ivBuyJian;
      ImageView ivBuyJian = rootView.findViewById(id);
      if (ivBuyJian == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivGiveJia;
      ImageView ivGiveJia = rootView.findViewById(id);
      if (ivGiveJia == null) {
        break missingId;
      }

      id = R.id.ivGiveJian;
      ImageView ivGiveJian = rootView.findViewById(id);
      if (ivGiveJian == null) {
        break missingId;
      }

      // This root cast is not an id lookup, so it never sets id or causes a break; once the seven
      // lookups before it succeed, a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llKechengItem = (LinearLayout) rootView;

      id = R.id.tvBuyNum;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvGiveNum;
      TextView tvGiveNum = rootView.findViewById(id);
      if (tvGiveNum == null) {
        break missingId;
      }

      id = R.id.tvHourPrice;
      TextView tvHourPrice = rootView.findViewById(id);
      if (tvHourPrice == null) {
        break missingId;
      }

      id = R.id.tvKechengYuE;
      TextView tvKechengYuE = rootView.findViewById(id);
      if (tvKechengYuE == null) {
        break missingId;
      }

      id = R.id.tvLessonName;
      TextView tvLessonName = rootView.findViewById(id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSaleCard;
      TextView tvSaleCard = rootView.findViewById(id);
      if (tvSaleCard == null) {
        break missingId;
      }

      // Every local here passed its null check above, which keeps the NonNull promise on each
      // field.
      return new LessonPayViewBinding((LinearLayout) rootView, etPayYuE, etZhijianMoney, ivBuyJia,
          ivBuyJian, ivDelete, ivGiveJia, ivGiveJian, llKechengItem, tvBuyNum, tvGiveNum,
          tvHourPrice, tvKechengYuE, tvLessonName, tvPayType, tvSaleCard);
    }
    // Reached only through a break; id still holds the last value assigned, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
