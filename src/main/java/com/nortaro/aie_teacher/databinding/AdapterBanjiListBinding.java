/*
 * Binds the adapter_banji_list layout, a LinearLayout row, to typed fields. The inflate overloads
 * inflate the layout and pass the root to bind, which can also wrap an existing root directly.
 * bind looks up six child views in a fixed order, one FrameLayout followed by five TextViews, and
 * throws a NullPointerException naming the first ID that is not found. Only when all six exist
 * does it build the binding, so a caller that gets a binding back can use every field without a
 * null check.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class AdapterBanjiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCaozuoBanji;

  @NonNull
  public final TextView tvBanjiState;

  @NonNull
  public final TextView tvCaozuoBanji;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private; instances are created only by bind with views it has already found.
   */
  private AdapterBanjiListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCaozuoBanji, @NonNull TextView tvBanjiState,
      @NonNull TextView tvCaozuoBanji, @NonNull TextView tvClassName,
      @NonNull TextView tvStudentNum, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.flCaozuoBanji = flCaozuoBanji;
    this.tvBanjiState = tvBanjiState;
    this.tvCaozuoBanji = tvCaozuoBanji;
    this.tvClassName = tvClassName;
    this.tvStudentNum = tvStudentNum;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBanjiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBanjiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row itself; attaching is then done by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_banji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBanjiListBinding bind(@NonNull View rootView) {
    // Remembers which ID is being looked up so the failure message can name it.
    int id;
    // A missing view breaks out of this block and skips the remaining lookups; reaching the end of
    // the block without a break returns the binding.
    missingId: {
      id = R.id.flCaozuoBanji;
      FrameLayout flCaozuoBanji = rootView.findViewById(id);
      if (flCaozuoBanji == null) {
        break missingId;
      }

      id = R.id.tvBanjiState;
      TextView tvBanjiState = rootView.findViewById(id);
      if (tvBanjiState == null) {
        break missingId;
      }

      id = R.id.tvCaozuoBanji;
      TextView tvCaozuoBanji = rootView.findViewById(id);
      if (tvCaozuoBanji == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvStudentNum;
      TextView tvStudentNum = rootView.findViewById(id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterBanjiListBinding((LinearLayout) rootView, flCaozuoBanji, tvBanjiState,
          tvCaozuoBanji, tvClassName, tvStudentNum, tvTeacherName);
    }
    // For example, if tvStudentNum is absent, the four earlier views were found, id holds
    // R.id.tvStudentNum, and tvTeacherName is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
