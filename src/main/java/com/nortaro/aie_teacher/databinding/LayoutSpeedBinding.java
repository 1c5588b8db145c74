/*
 * Binds the layout_speed layout: a LinearLayout root with four LinearLayout children found under
 * ll_player_1 to ll_player_4. Both inflate overloads build the tree and pass it to bind, which
 * looks the four up in number order and throws a NullPointerException naming the first missing
 * one. The four fields are separate references; nothing here groups them, so code that treats them
 * as a set must list them itself.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class LayoutSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their ids: llPlayer1 is R.id.ll_player_1, and so on up to
   * llPlayer4.
   */
  @NonNull
  public final LinearLayout llPlayer1;

  @NonNull
  public final LinearLayout llPlayer2;

  @NonNull
  public final LinearLayout llPlayer3;

  @NonNull
  public final LinearLayout llPlayer4;

  private LayoutSpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPlayer1,
      @NonNull LinearLayout llPlayer2, @NonNull LinearLayout llPlayer3,
      @NonNull LinearLayout llPlayer4) {
    this.rootView = rootView;
    this.llPlayer1 = llPlayer1;
    this.llPlayer2 = llPlayer2;
    this.llPlayer3 = llPlayer3;
    this.llPlayer4 = llPlayer4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the inflated LinearLayout is returned instead of
    // parent.
    View root = inflater.inflate(R.layout.layout_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run 1 to 4; with ll_player_1 and ll_player_2 present and ll_player_3 absent, the
    // message names ll_player_3 whether or not ll_player_4 exists.
    missingId: {
      id = R.id.ll_player_1;
      LinearLayout llPlayer1 = rootView.findViewById(id);
      if (llPlayer1 == null) {
        break missingId;
      }

      id = R.id.ll_player_2;
      LinearLayout llPlayer2 = rootView.findViewById(id);
      if (llPlayer2 == null) {
        break missingId;
      }

      id = R.id.ll_player_3;
      LinearLayout llPlayer3 = rootView.findViewById(id);
      if (llPlayer3 == null) {
        break missingId;
      }

      id = R.id.ll_player_4;
      LinearLayout llPlayer4 = rootView.findViewById(id);
      if (llPlayer4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // type shows up as ClassCastException here.
      return new LayoutSpeedBinding((LinearLayout) rootView, llPlayer1, llPlayer2, llPlayer3,
          llPlayer4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
