/*
 * Gives typed access to the pop_change_student_info layout: a LinearLayout root with nine
 * TextViews. inflate creates the view tree and hands it to bind, which finds the nine TextViews
 * one after another. If all are present they go to the private constructor; otherwise the ID of
 * the first missing one ends up in a NullPointerException. The fields are final and set only in
 * the constructor, so a binding always refers to the views it was built with.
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

public final class PopChangeStudentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFenban;

  @NonNull
  public final TextView tvFuke;

  @NonNull
  public final TextView tvJieke;

  @NonNull
  public final TextView tvTiaoban;

  @NonNull
  public final TextView tvTingke;

  @NonNull
  public final TextView tvTuixue;

  @NonNull
  public final TextView tvXiuxue;

  @NonNull
  public final TextView tvZhuanke;

  @NonNull
  public final TextView tvZhuanxiao;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopChangeStudentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFenban,
      @NonNull TextView tvFuke, @NonNull TextView tvJieke, @NonNull TextView tvTiaoban,
      @NonNull TextView tvTingke, @NonNull TextView tvTuixue, @NonNull TextView tvXiuxue,
      @NonNull TextView tvZhuanke, @NonNull TextView tvZhuanxiao) {
    this.rootView = rootView;
    this.tvFenban = tvFenban;
    this.tvFuke = tvFuke;
    this.tvJieke = tvJieke;
    this.tvTiaoban = tvTiaoban;
    this.tvTingke = tvTingke;
    this.tvTuixue = tvTuixue;
    this.tvXiuxue = tvXiuxue;
    this.tvZhuanke = tvZhuanke;
    this.tvZhuanxiao = tvZhuanxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form lets a caller pass a container for layout params. With attachToParent
   * true, the root is added as the container's last child through addView.
   */
  @NonNull
  public static PopChangeStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_change_student_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeStudentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break leaves id pointing at that step. If
    // tvTuixue is absent, for example, the first five lookups succeed, the sixth breaks, and the
    // message names tvTuixue's resource.
    missingId: {
      id = R.id.tvFenban;
      TextView tvFenban = rootView.findViewById(id);
      if (tvFenban == null) {
        break missingId;
      }

      id = R.id.tvFuke;
      TextView tvFuke = rootView.findViewById(id);
      if (tvFuke == null) {
        break missingId;
      }

      id = R.id.tvJieke;
      TextView tvJieke = rootView.findViewById(id);
      if (tvJieke == null) {
        break missingId;
      }

      id = R.id.tvTiaoban;
      TextView tvTiaoban = rootView.findViewById(id);
      if (tvTiaoban == null) {
        break missingId;
      }

      id = R.id.tvTingke;
      TextView tvTingke = rootView.findViewById(id);
      if (tvTingke == null) {
        break missingId;
      }

      id = R.id.tvTuixue;
      TextView tvTuixue = rootView.findViewById(id);
      if (tvTuixue == null) {
        break missingId;
      }

      id = R.id.tvXiuxue;
      TextView tvXiuxue = rootView.findViewById(id);
      if (tvXiuxue == null) {
        break missingId;
      }

      id = R.id.tvZhuanke;
      TextView tvZhuanke = rootView.findViewById(id);
      if (tvZhuanke == null) {
        break missingId;
      }

      id = R.id.tvZhuanxiao;
      TextView tvZhuanxiao = rootView.findViewById(id);
      if (tvZhuanxiao == null) {
        break missingId;
      }

      return new PopChangeStudentInfoBinding((LinearLayout) rootView, tvFenban, tvFuke, tvJieke,
          tvTiaoban, tvTingke, tvTuixue, tvXiuxue, tvZhuanke, tvZhuanxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so a caller that does not catch it sees it as a
    // crash during view setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
