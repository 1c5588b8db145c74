/*
 * Holds direct references to the views of the lesson edit layout so callers skip repeated ID
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up ten child
 * views by ID in a fixed order and stops at the first one it cannot find; otherwise it builds a
 * holder whose getRoot returns the top LinearLayout. Every field is final and set once in the
 * private constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class ActivityCreateLessonEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLessonThumb;

  @NonNull
  public final EditText etLessonIntro;

  @NonNull
  public final EditText etLessonName;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivLessonThumb;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final Switch switchToFound;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSave;

  private ActivityCreateLessonEditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLessonThumb, @NonNull EditText etLessonIntro,
      @NonNull EditText etLessonName, @NonNull ImageView ivFinish, @NonNull ImageView ivLessonThumb,
      @NonNull ImageView ivNext, @NonNull Switch switchToFound, @NonNull TextView tvIntroTitle,
      @NonNull TextView tvLength, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clLessonThumb = clLessonThumb;
    this.etLessonIntro = etLessonIntro;
    this.etLessonName = etLessonName;
    this.ivFinish = ivFinish;
    this.ivLessonThumb = ivLessonThumb;
    this.ivNext = ivNext;
    this.switchToFound = switchToFound;
    this.tvIntroTitle = tvIntroTitle;
    this.tvLength = tvLength;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLessonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached, so
    // the caller must place getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLessonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own root rather than parent,
    // while parent can still supply layout params. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_create_lesson_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLessonEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this labelled block
    // leaves id naming the first view not found. For example, if clLessonThumb is found but
    // etLessonIntro is not, the block exits with id equal to R.id.etLessonIntro and the later
    // views are never searched.
    missingId: {
      id = R.id.clLessonThumb;
      ConstraintLayout clLessonThumb = rootView.findViewById(id);
      if (clLessonThumb == null) {
        break missingId;
      }

      id = R.id.etLessonIntro;
      EditText etLessonIntro = rootView.findViewById(id);
      if (etLessonIntro == null) {
        break missingId;
      }

      id = R.id.etLessonName;
      EditText etLessonName = rootView.findViewById(id);
      if (etLessonName == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivLessonThumb;
      ImageView ivLessonThumb = rootView.findViewById(id);
      if (ivLessonThumb == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.switchToFound;
      Switch switchToFound = rootView.findViewById(id);
      if (switchToFound == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = rootView.findViewById(id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // This line runs only when all ten lookups succeed. The cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityCreateLessonEditBinding((LinearLayout) rootView, clLessonThumb,
          etLessonIntro, etLessonName, ivFinish, ivLessonThumb, ivNext, switchToFound, tvIntroTitle,
          tvLength, tvSave);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
