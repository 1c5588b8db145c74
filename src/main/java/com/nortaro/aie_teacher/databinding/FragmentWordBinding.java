/*
 * Binds the fragment_word layout, a RelativeLayout root with a CardView, an EditText, three
 * LinearLayouts, a nested RelativeLayout, an ImageView and two TextViews. inflate builds the tree
 * and passes its root to bind, which checks nine ids in a fixed order. bind returns a binding only
 * when every id resolves. The first missing id ends the search and is reported in a
 * NullPointerException.
 */
package com.nortaro.aie_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nortaro.aie_teacher.R;

public final class FragmentWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFont;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFontName;

  private FragmentWordBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFont,
      @NonNull EditText evContent, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llFont, @NonNull RelativeLayout rlBottom, @NonNull ImageView tvClear,
      @NonNull TextView tvCount, @NonNull TextView tvFontName) {
    this.rootView = rootView;
    this.cvFont = cvFont;
    this.evContent = evContent;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llFont = llFont;
    this.rlBottom = rlBottom;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
    this.tvFontName = tvFontName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater. Attaching is
    // done below, only when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_font;
      CardView cvFont = rootView.findViewById(id);
      if (cvFont == null) {
        break missingId;
      }

      id = R.id.ev_content;
      EditText evContent = rootView.findViewById(id);
      if (evContent == null) {
        break missingId;
      }

      // Ids keep underscores, such as ll_1, while the fields drop them, as in ll1. Searching the
      // layout for a field name may therefore miss the matching view.
      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llFont;
      LinearLayout llFont = rootView.findViewById(id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      // Assigned to ImageView, so the view with id tv_clear must be an ImageView or a subclass.
      // Any other class throws ClassCastException at this assignment.
      ImageView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView tvFontName = rootView.findViewById(id);
      if (tvFontName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast then requires the given root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new FragmentWordBinding((RelativeLayout) rootView, cvFont, evContent, ll1, ll2, llFont,
          rlBottom, tvClear, tvCount, tvFontName);
    }
    // id names the first failed lookup. For example, if cv_font is present but ev_content is
    // absent, the message names ev_content, and the seven later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
