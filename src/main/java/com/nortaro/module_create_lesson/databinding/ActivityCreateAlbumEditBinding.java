/*
 * Binds the activity_create_album_edit layout to typed fields: a LinearLayout root and eleven
 * child views for the album thumbnail, name, intro, age group, length, and the finish, next, save
 * and delete controls. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then hands the root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when every one is found. The first missing view stops the
 * lookup and raises a NullPointerException that names its resource, so a layout change that drops
 * or renames any of these ids fails at bind time, not later.
 */
package com.nortaro.module_create_lesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortaro.module_create_lesson.R;

public final class ActivityCreateAlbumEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAlbumThumb;

  @NonNull
  public final EditText etAgeGroup;

  @NonNull
  public final EditText etAlbumIntro;

  @NonNull
  public final EditText etAlbumName;

  @NonNull
  public final ImageView ivAlbumThumb;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDeleteAlbum;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSave;

  private ActivityCreateAlbumEditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAlbumThumb, @NonNull EditText etAgeGroup,
      @NonNull EditText etAlbumIntro, @NonNull EditText etAlbumName, @NonNull ImageView ivAlbumThumb,
      @NonNull ImageView ivFinish, @NonNull ImageView ivNext, @NonNull TextView tvDeleteAlbum,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvLength, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clAlbumThumb = clAlbumThumb;
    this.etAgeGroup = etAgeGroup;
    this.etAlbumIntro = etAlbumIntro;
    this.etAlbumName = etAlbumName;
    this.ivAlbumThumb = ivAlbumThumb;
    this.ivFinish = ivFinish;
    this.ivNext = ivNext;
    this.tvDeleteAlbum = tvDeleteAlbum;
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
  public static ActivityCreateAlbumEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAlbumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent only as the source of layout parameters; attaching is
    // done on the next lines, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_album_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAlbumEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A labeled block: any break skips the return at the end and falls through to the exception
    // below.
    missingId: {
      id = R.id.clAlbumThumb;
      ConstraintLayout clAlbumThumb = rootView.findViewById(id);
      if (clAlbumThumb == null) {
        break missingId;
      }

      id = R.id.etAgeGroup;
      EditText etAgeGroup = rootView.findViewById(id);
      if (etAgeGroup == null) {
        break missingId;
      }

      id = R.id.etAlbumIntro;
      EditText etAlbumIntro = rootView.findViewById(id);
      if (etAlbumIntro == null) {
        break missingId;
      }

      id = R.id.etAlbumName;
      EditText etAlbumName = rootView.findViewById(id);
      if (etAlbumName == null) {
        break missingId;
      }

      id = R.id.ivAlbumThumb;
      ImageView ivAlbumThumb = rootView.findViewById(id);
      if (ivAlbumThumb == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvDeleteAlbum;
      TextView tvDeleteAlbum = rootView.findViewById(id);
      if (tvDeleteAlbum == null) {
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all children were found.
      return new ActivityCreateAlbumEditBinding((LinearLayout) rootView, clAlbumThumb, etAgeGroup,
          etAlbumIntro, etAlbumName, ivAlbumThumb, ivFinish, ivNext, tvDeleteAlbum, tvIntroTitle,
          tvLength, tvSave);
    }
    // Turns the numeric id into its full resource name, e.g. a missing tvSave yields a message
    // ending in the package, the id type and the entry name tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
