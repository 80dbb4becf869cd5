/*
 * Gives typed access to the views of the activity_google_fit_stydy layout. Both inflate overloads
 * inflate it and call bind, which requires every listed id to be present. bind then builds the
 * binding from the back button and the five step labels, and the constructor adds the title
 * through its own lookup. The five llStep rows must exist for bind to succeed, but they are not
 * kept.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityGoogleFitStydyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BoldTextView tvStep1;

  @NonNull
  public final BoldTextView tvStep2;

  @NonNull
  public final BoldTextView tvStep3;

  @NonNull
  public final BoldTextView tvStep4;

  @NonNull
  public final BoldTextView tvStep5;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is not a parameter; the constructor finds it under rootView, which bind has already
   * checked contains R.id.tvTitle.
   */
  public ActivityGoogleFitStydyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull BoldTextView tvStep1,
      @NonNull BoldTextView tvStep2, @NonNull BoldTextView tvStep3, @NonNull BoldTextView tvStep4,
      @NonNull BoldTextView tvStep5) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStep5 = tvStep5;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleFitStydyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so it takes parent's layout parameters.
   * It is added afterwards only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityGoogleFitStydyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_fit_stydy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order and leaves the labeled block at the first null, with id
   * holding the failed lookup. For example, if llStep3 and tvTitle are both missing, the exception
   * names llStep3, because it is checked first. The root must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static ActivityGoogleFitStydyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // llStep1 to llStep5 are only presence checks: their values go into no field, yet a layout
      // missing any of them makes bind throw.
      id = R.id.llStep1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.llStep3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.llStep4;
      LinearLayout llStep4 = ViewBindings.findChildViewById(rootView, id);
      if (llStep4 == null) {
        break missingId;
      }

      id = R.id.llStep5;
      LinearLayout llStep5 = ViewBindings.findChildViewById(rootView, id);
      if (llStep5 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      BoldTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      BoldTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      BoldTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      BoldTextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvStep5;
      BoldTextView tvStep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the back button and the step labels are passed on; the title is found again inside
      // the constructor.
      return new ActivityGoogleFitStydyBinding((ConstraintLayout) rootView, ivBack, tvStep1,
          tvStep2, tvStep3, tvStep4, tvStep5);
    }
    // Only reached by a break; the resource name of the failed id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
