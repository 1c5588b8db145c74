/*
 * Typed view holder for fragment_kebiao_header, whose FrameLayout root contains a CalendarView
 * from the com.haibin.calendarview library, a TextView and two ImageViews. inflate builds the
 * layout and calls bind, which resolves the four child views in turn. It then either constructs
 * the holder or throws a NullPointerException naming the first ID it could not find.
 */
package com.telratia.module_zhengshi_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.telratia.module_zhengshi_student.R;

public final class FragmentKebiaoHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvCurrDate;

  /**
   * This field and tvPreMonth are typed as ImageView although their names start with tv.
   * findViewById's result is cast to that type on assignment, so the layout must declare them as
   * ImageView or a subclass, or the cast fails.
   */
  @NonNull
  public final ImageView tvNextMonth;

  @NonNull
  public final ImageView tvPreMonth;

  private FragmentKebiaoHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView tvCurrDate,
      @NonNull ImageView tvNextMonth, @NonNull ImageView tvPreMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvCurrDate = tvCurrDate;
    this.tvNextMonth = tvNextMonth;
    this.tvPreMonth = tvPreMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static FragmentKebiaoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKebiaoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kebiao_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKebiaoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tvCurrDate;
      TextView tvCurrDate = rootView.findViewById(id);
      if (tvCurrDate == null) {
        break missingId;
      }

      id = R.id.tvNextMonth;
      ImageView tvNextMonth = rootView.findViewById(id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tvPreMonth;
      ImageView tvPreMonth = rootView.findViewById(id);
      if (tvPreMonth == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching getRoot's return type. Binding a view of another
      // class fails here, after all lookups have passed.
      return new FragmentKebiaoHeaderBinding((FrameLayout) rootView, calendarView, tvCurrDate,
          tvNextMonth, tvPreMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
