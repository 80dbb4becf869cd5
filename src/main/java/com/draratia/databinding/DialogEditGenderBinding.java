/*
 * Binds the gender-editing dialog layout to typed fields, so callers can reach its images, text
 * views, check-dot views and divider without doing their own lookups. inflate builds the view tree
 * from dialog_edit_gender and passes its top view to bind. bind requires each listed child id to
 * be present and throws on the first absent one. The constructor then stores the views bind found
 * and fetches a second set of references by id from the same root. The root must be a FrameLayout,
 * because bind casts it to one.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.CustomCheckDotView;

public final class DialogEditGenderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView femaleImage;

  @NonNull
  public final ShapeableImageView maleImage;

  @NonNull
  public final ShapeableImageView otherImage;

  @NonNull
  public final ImageView selectGenderImage;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final BoldTextView femaleText;

  @NonNull
  public final BoldTextView maleText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final BoldTextView otherText;

  @NonNull
  public final CustomCheckDotView viewFemaleCheck;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomCheckDotView viewMaleCheck;

  @NonNull
  public final CustomCheckDotView viewOtherCheck;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivFemale;

  @NonNull
  public final ShapeableImageView ivMale;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final BoldTextView tvFemale;

  @NonNull
  public final BoldTextView tvMale;

  @NonNull
  public final TextView tvOk;

  /**
   * Unlike the other id-named fields, this one has no partner field: bind requires tv_title but
   * does not pass it, so this lookup is the only reference kept.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views bind found exactly as given, with no checks of its own; only the id-named
   * fields below come from fresh lookups inside rootView.
   */
  public DialogEditGenderBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView femaleImage, @NonNull ShapeableImageView maleImage,
      @NonNull ShapeableImageView otherImage, @NonNull ImageView selectGenderImage,
      @NonNull TextView closeText, @NonNull BoldTextView femaleText,
      @NonNull BoldTextView maleText, @NonNull TextView okText, @NonNull BoldTextView otherText,
      @NonNull CustomCheckDotView viewFemaleCheck, @NonNull View viewLine,
      @NonNull CustomCheckDotView viewMaleCheck, @NonNull CustomCheckDotView viewOtherCheck) {
    this.rootView = rootView;
    this.femaleImage = femaleImage;
    this.maleImage = maleImage;
    this.otherImage = otherImage;
    this.selectGenderImage = selectGenderImage;
    this.closeText = closeText;
    this.femaleText = femaleText;
    this.maleText = maleText;
    this.okText = okText;
    this.otherText = otherText;
    this.viewFemaleCheck = viewFemaleCheck;
    this.viewLine = viewLine;
    this.viewMaleCheck = viewMaleCheck;
    this.viewOtherCheck = viewOtherCheck;
    // Each lookup repeats an id that bind has already required. On the bind path, ivFemale is
    // therefore the same view as femaleImage, tvClose the same as closeText, and so on for each
    // pair.
    this.ivFemale = ViewBindings.findChildViewById(rootView, R.id.iv_female);
    this.ivMale = ViewBindings.findChildViewById(rootView, R.id.iv_male);
    this.tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);
    this.tvFemale = ViewBindings.findChildViewById(rootView, R.id.tv_female);
    this.tvMale = ViewBindings.findChildViewById(rootView, R.id.tv_male);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is not added to any view
   * group.
   */
  @NonNull
  public static DialogEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the binding's root is the layout's own top view
   * rather than parent. Passing parent still lets the inflater build layout params for the root.
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any failed lookup breaks out of the labeled block straight to the throw below, and id still
   * holds the id that failed; the return inside the block is reached only when every check passes.
   */
  @NonNull
  public static DialogEditGenderBinding bind(@NonNull View rootView) {
    // Child views are checked in layout order; the first missing one is reported.
    int id;
    missingId: {
      // cly_gender must exist for binding to succeed, but it is neither passed to the constructor
      // nor kept in a field.
      id = R.id.cly_gender;
      ConstraintLayout clyGender = ViewBindings.findChildViewById(rootView, id);
      if (clyGender == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ShapeableImageView femaleImage = ViewBindings.findChildViewById(rootView, id);
      if (femaleImage == null) {
        break missingId;
      }

      // Example: if iv_male is absent, id stays R.id.iv_male, the checks from iv_other onward
      // never run, and the message names iv_male even if later views are also missing.
      id = R.id.iv_male;
      ShapeableImageView maleImage = ViewBindings.findChildViewById(rootView, id);
      if (maleImage == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ShapeableImageView otherImage = ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.iv_select_gender;
      ImageView selectGenderImage = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderImage == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_female;
      BoldTextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.tv_male;
      BoldTextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_other;
      BoldTextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      // tv_title is required here but not passed on; the constructor finds it again by the same
      // id.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_female_check;
      CustomCheckDotView viewFemaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewFemaleCheck == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_male_check;
      CustomCheckDotView viewMaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewMaleCheck == null) {
        break missingId;
      }

      id = R.id.view_other_check;
      CustomCheckDotView viewOtherCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherCheck == null) {
        break missingId;
      }

      // Reaching here means all fifteen ids were found. The cast throws ClassCastException if the
      // layout's top view is not a FrameLayout.
      return new DialogEditGenderBinding((FrameLayout) rootView, femaleImage, maleImage, otherImage,
          selectGenderImage, closeText, femaleText, maleText, okText, otherText, viewFemaleCheck,
          viewLine, viewMaleCheck, viewOtherCheck);
    }
    // Turns the numeric id into its full resource name, one ending in id/ and the entry name, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
