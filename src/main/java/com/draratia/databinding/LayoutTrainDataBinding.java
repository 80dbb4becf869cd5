/*
 * Binds the views of the layout_train_data layout, a LinearLayout holding an icon, a label and
 * three bold value texts, to typed fields. The inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each required child by id, then either builds the binding through
 * the constructor or throws an exception naming the first absent id. The constructor stores the
 * views it is given, then looks three children up again by id into a second set of fields, so both
 * sets refer to views under the same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Each field is final and assigned once in the constructor, so a binding always refers to the
 * views it was built with.
 */
public final class LayoutTrainDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView exerciseIcon;

  @NonNull
  public final TextView exerciseLabel;

  @NonNull
  public final BoldTextView exerciseValue;

  @NonNull
  public final BoldTextView kcalValue;

  @NonNull
  public final BoldTextView timeValue;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvTime;

  public LayoutTrainDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView exerciseIcon, @NonNull TextView exerciseLabel,
      @NonNull BoldTextView exerciseValue, @NonNull BoldTextView kcalValue,
      @NonNull BoldTextView timeValue) {
    this.rootView = rootView;
    this.exerciseIcon = exerciseIcon;
    this.exerciseLabel = exerciseLabel;
    this.exerciseValue = exerciseValue;
    this.kcalValue = kcalValue;
    this.timeValue = timeValue;
    // These three are found under rootView by id rather than passed in; bind has already checked
    // iv_time, tv_kcal and tv_time before it calls the constructor.
    this.ivTime = ViewBindings.findChildViewById(rootView, R.id.iv_time);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, inflate would return the parent rather
    // than the layout root, and bind would get the wrong view. The parent only supplies layout
    // params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_train_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainDataBinding bind(@NonNull View rootView) {
    // Checks the required children in order and reports the first missing id.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id it searched for, so
    // the code after the block can name that view. Reaching the return means every check passed.
    missingId: {
      id = R.id.iv_exercise;
      AppCompatImageView exerciseIcon = ViewBindings.findChildViewById(rootView, id);
      if (exerciseIcon == null) {
        break missingId;
      }

      // A layout without iv_kcal fails the bind just like one missing any other required child.
      id = R.id.iv_kcal;
      AppCompatImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // The cast comes after the three image lookups. So a root that is some other ViewGroup and
      // also lacks iv_exercise gets the missing-id exception, not a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_exercise;
      TextView exerciseLabel = ViewBindings.findChildViewById(rootView, id);
      if (exerciseLabel == null) {
        break missingId;
      }

      id = R.id.tv_exercise_value;
      BoldTextView exerciseValue = ViewBindings.findChildViewById(rootView, id);
      if (exerciseValue == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_value;
      BoldTextView kcalValue = ViewBindings.findChildViewById(rootView, id);
      if (kcalValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      BoldTextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      return new LayoutTrainDataBinding(root, exerciseIcon, exerciseLabel,
          exerciseValue, kcalValue, timeValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_time
    // yields a message ending in a name of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
