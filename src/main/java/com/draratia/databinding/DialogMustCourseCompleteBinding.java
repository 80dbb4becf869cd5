/*
 * Gives typed access to the views of the dialog_must_course_complete layout. Either inflate
 * overload builds the layout and hands its root to bind. bind checks each required child in a
 * fixed order, throws on the first one that is absent, and only then calls the constructor. The
 * constructor stores the views it receives and then finds six more fields by id under the same
 * root. After bind, each id-named field, such as tvClose, is the same object as its descriptive
 * twin, such as closeImage.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogMustCourseCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView completePercentText;

  @NonNull
  public final AppCompatTextView dataText;

  @NonNull
  public final BoldTextView nameText;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final View dotView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView tvClose;

  @NonNull
  public final AppCompatTextView tvCompletePer;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final AppCompatTextView tvPer;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * The id-named fields are not filled from these parameters but looked up again under rootView,
   * so views passed from elsewhere can leave, say, tvPer and percentText pointing at different
   * objects.
   */
  public DialogMustCourseCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView completePercentText,
      @NonNull AppCompatTextView dataText, @NonNull BoldTextView nameText,
      @NonNull AppCompatTextView percentText, @NonNull AppCompatTextView shareText,
      @NonNull View dotView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.completePercentText = completePercentText;
    this.dataText = dataText;
    this.nameText = nameText;
    this.percentText = percentText;
    this.shareText = shareText;
    this.dotView = dotView;
    this.tvClose = ViewBindings.findChildViewById(rootView, R.id.tvClose);
    this.tvCompletePer = ViewBindings.findChildViewById(rootView, R.id.tvCompletePer);
    this.tvData = ViewBindings.findChildViewById(rootView, R.id.tvData);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
    this.tvPer = ViewBindings.findChildViewById(rootView, R.id.tvPer);
    this.tvShare = ViewBindings.findChildViewById(rootView, R.id.tvShare);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMustCourseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMustCourseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the returned
    // view stays the layout's own root; attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_must_course_complete, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMustCourseCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path; id is set before each lookup,
    // so after a break it holds the id that was not found.
    missingId: {
      // Lookups stop at the first absence: with ivCup and tvShare both missing, only ivCup is
      // reported. ivCup, ivLight and tvCon must exist although no field keeps them.
      id = R.id.ivCup;
      AppCompatImageView ivCup = ViewBindings.findChildViewById(rootView, id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.ivLight;
      AppCompatImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvCompletePer;
      AppCompatTextView completePercentText = ViewBindings.findChildViewById(rootView, id);
      if (completePercentText == null) {
        break missingId;
      }

      id = R.id.tvCon;
      AppCompatTextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPer;
      AppCompatTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new DialogMustCourseCompleteBinding((ConstraintLayout) rootView, closeImage,
          completePercentText, dataText, nameText, percentText, shareText, dotView);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
