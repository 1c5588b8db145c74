/*
 * Binds the activity_sport_entrance layout: a LinearLayout root with an ImageView, a ViewStub, two
 * RecyclerViews, a nested LinearLayout and a TextView. inflate builds the hierarchy and hands it
 * to bind, which finds each view by id in a fixed order and throws with the resource name of the
 * first one missing, so a returned binding has all six fields set.
 */
package com.nortaro.module_sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_sports.R;

public final class ActivitySportEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Refers to the stub itself; once inflated, a ViewStub removes itself from the hierarchy, so the
   * inflated layout must be taken from the value ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub noContentView;

  @NonNull
  public final RecyclerView recyclerViewLevel;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final LinearLayout testList;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; instances come only from bind.
   */
  private ActivitySportEntranceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ViewStub noContentView, @NonNull RecyclerView recyclerViewLevel,
      @NonNull RecyclerView recyclerViewType, @NonNull LinearLayout testList,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.noContentView = noContentView;
    this.recyclerViewLevel = recyclerViewLevel;
    this.recyclerViewType = recyclerViewType;
    this.testList = testList;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached.
    View root = inflater.inflate(R.layout.activity_sport_entrance, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportEntranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out leaves id at the failed lookup for the message below.
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.noContentView;
      ViewStub noContentView = rootView.findViewById(id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLevel;
      RecyclerView recyclerViewLevel = rootView.findViewById(id);
      if (recyclerViewLevel == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = rootView.findViewById(id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.testList;
      LinearLayout testList = rootView.findViewById(id);
      if (testList == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root.
      return new ActivitySportEntranceBinding((LinearLayout) rootView, ivFinish, noContentView,
          recyclerViewLevel, recyclerViewType, testList, tvSure);
    }
    // getResourceName converts the numeric id into its name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
