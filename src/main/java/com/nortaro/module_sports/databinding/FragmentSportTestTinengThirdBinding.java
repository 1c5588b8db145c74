/*
 * Holds typed references to the fifteen child views of the fragment_sport_test_tineng_third
 * layout, whose root must be a LinearLayout. Both inflate overloads build that layout, attach it
 * only on request, and pass its root to bind. bind resolves each id in declaration order and
 * constructs the object only when all of them are found, so every public field is non-null for the
 * life of the binding. A missing view ends the lookup with a NullPointerException that names that
 * view's id.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class FragmentSportTestTinengThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBiaoxian;

  @NonNull
  public final EditText etJianyi;

  @NonNull
  public final EditText etJiyu;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final LinearLayout llJingcaiShunjian;

  /**
   * Typed as FrameLayout despite its name, so the view carrying this id in the layout must be a
   * FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout llJingcaiShunjianRv;

  @NonNull
  public final LinearLayout llTemplateBiaoxian;

  @NonNull
  public final LinearLayout llTemplateJianyi;

  @NonNull
  public final LinearLayout llTemplateJiyu;

  @NonNull
  public final LinearLayout llZonghePingfen;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvSelectTip;

  private FragmentSportTestTinengThirdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBiaoxian, @NonNull EditText etJianyi, @NonNull EditText etJiyu,
      @NonNull ImageView ivFinish, @NonNull ImageView ivScore, @NonNull LinearLayout llJingcaiShunjian,
      @NonNull FrameLayout llJingcaiShunjianRv, @NonNull LinearLayout llTemplateBiaoxian,
      @NonNull LinearLayout llTemplateJianyi, @NonNull LinearLayout llTemplateJiyu,
      @NonNull LinearLayout llZonghePingfen, @NonNull RecyclerView recyclerViewImg,
      @NonNull TextView tvNext, @NonNull TextView tvPrevious, @NonNull TextView tvSelectTip) {
    this.rootView = rootView;
    this.etBiaoxian = etBiaoxian;
    this.etJianyi = etJianyi;
    this.etJiyu = etJiyu;
    this.ivFinish = ivFinish;
    this.ivScore = ivScore;
    this.llJingcaiShunjian = llJingcaiShunjian;
    this.llJingcaiShunjianRv = llJingcaiShunjianRv;
    this.llTemplateBiaoxian = llTemplateBiaoxian;
    this.llTemplateJianyi = llTemplateJianyi;
    this.llTemplateJiyu = llTemplateJiyu;
    this.llZonghePingfen = llZonghePingfen;
    this.recyclerViewImg = recyclerViewImg;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvSelectTip = tvSelectTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view to place in a container or
    // return from a fragment.
    return rootView;
  }

  @NonNull
  public static FragmentSportTestTinengThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so layout params declared on the root are
    // dropped and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTestTinengThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_sport_test_tineng_third, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTestTinengThirdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checks run in field order, so if, for example, etJiyu and tvSelectTip are both absent, the
    // exception names etJiyu and tvSelectTip is never looked up.
    missingId: {
      id = R.id.etBiaoxian;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type, so a view of another type with this id throws ClassCastException rather
      // than breaking out.
      EditText etBiaoxian = rootView.findViewById(id);
      if (etBiaoxian == null) {
        break missingId;
      }

      id = R.id.etJianyi;
      EditText etJianyi = rootView.findViewById(id);
      if (etJianyi == null) {
        break missingId;
      }

      id = R.id.etJiyu;
      EditText etJiyu = rootView.findViewById(id);
      if (etJiyu == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivScore;
      ImageView ivScore = rootView.findViewById(id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.llJingcaiShunjian;
      LinearLayout llJingcaiShunjian = rootView.findViewById(id);
      if (llJingcaiShunjian == null) {
        break missingId;
      }

      id = R.id.llJingcaiShunjianRv;
      FrameLayout llJingcaiShunjianRv = rootView.findViewById(id);
      if (llJingcaiShunjianRv == null) {
        break missingId;
      }

      id = R.id.llTemplateBiaoxian;
      LinearLayout llTemplateBiaoxian = rootView.findViewById(id);
      if (llTemplateBiaoxian == null) {
        break missingId;
      }

      id = R.id.llTemplateJianyi;
      LinearLayout llTemplateJianyi = rootView.findViewById(id);
      if (llTemplateJianyi == null) {
        break missingId;
      }

      id = R.id.llTemplateJiyu;
      LinearLayout llTemplateJiyu = rootView.findViewById(id);
      if (llTemplateJiyu == null) {
        break missingId;
      }

      id = R.id.llZonghePingfen;
      LinearLayout llZonghePingfen = rootView.findViewById(id);
      if (llZonghePingfen == null) {
        break missingId;
      }

      id = R.id.recyclerViewImg;
      RecyclerView recyclerViewImg = rootView.findViewById(id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvSelectTip;
      TextView tvSelectTip = rootView.findViewById(id);
      if (tvSelectTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast still requires rootView to
      // be a LinearLayout.
      return new FragmentSportTestTinengThirdBinding((LinearLayout) rootView, etBiaoxian, etJianyi,
          etJiyu, ivFinish, ivScore, llJingcaiShunjian, llJingcaiShunjianRv, llTemplateBiaoxian,
          llTemplateJianyi, llTemplateJiyu, llZonghePingfen, recyclerViewImg, tvNext, tvPrevious,
          tvSelectTip);
    }
    // id holds whichever lookup failed last, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
