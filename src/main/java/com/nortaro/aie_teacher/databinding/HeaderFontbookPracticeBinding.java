/*
 * Gives typed access to four views of the header_fontbook_practice layout under a RelativeLayout
 * root: two TextViews, a RelativeLayout and a LinearLayout. Callers create it with inflate or wrap
 * an existing tree with bind. Either way, the four views are looked up once and stored in final
 * fields. A missing view makes bind throw instead of returning a partial binding.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class HeaderFontbookPracticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvActionbarTitle;

  @NonNull
  public final TextView tvActionbarUpdate;

  @NonNull
  public final RelativeLayout vgActionbarLeft;

  @NonNull
  public final LinearLayout vgActionbarRight;

  /**
   * tvActionbarTitle and tvActionbarUpdate are both TextViews, so the argument order must match
   * the call in bind exactly; the compiler will not flag a swap.
   */
  private HeaderFontbookPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvActionbarTitle, @NonNull TextView tvActionbarUpdate,
      @NonNull RelativeLayout vgActionbarLeft, @NonNull LinearLayout vgActionbarRight) {
    this.rootView = rootView;
    this.tvActionbarTitle = tvActionbarTitle;
    this.tvActionbarUpdate = tvActionbarUpdate;
    this.vgActionbarLeft = vgActionbarLeft;
    this.vgActionbarRight = vgActionbarRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFontbookPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFontbookPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns this layout's own root
    // for bind. Attaching, if requested, is done separately by addView.
    View root = inflater.inflate(R.layout.header_fontbook_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFontbookPracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order title, update, left, right. The first null breaks out with id still
    // naming that view, and later views are not checked.
    missingId: {
      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitle = rootView.findViewById(id);
      if (tvActionbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_update;
      TextView tvActionbarUpdate = rootView.findViewById(id);
      if (tvActionbarUpdate == null) {
        break missingId;
      }

      id = R.id.vg_actionbar_left;
      RelativeLayout vgActionbarLeft = rootView.findViewById(id);
      if (vgActionbarLeft == null) {
        break missingId;
      }

      id = R.id.vg_actionbar_right;
      LinearLayout vgActionbarRight = rootView.findViewById(id);
      if (vgActionbarRight == null) {
        break missingId;
      }

      // A root other than RelativeLayout fails here with ClassCastException, after all four views
      // were found.
      return new HeaderFontbookPracticeBinding((RelativeLayout) rootView, tvActionbarTitle,
          tvActionbarUpdate, vgActionbarLeft, vgActionbarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
