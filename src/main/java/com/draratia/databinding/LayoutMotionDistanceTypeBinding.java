/*
 * Binds the layout_motion_distance_type view tree: a type icon, date, distance, name and unit
 * texts, and a GradientBarView level bar. bind checks ten child ids under the root in a fixed
 * order and builds the binding from six of them; tv_low, tv_middle, tv_quick and tv_max_quick must
 * exist for bind to succeed but are not kept as fields. The inflate overloads create the tree from
 * the layout resource and always finish through bind, so an instance obtained through them has
 * every field non-null.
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
import com.draratia.ui.view.GradientBarView;

public final class LayoutMotionDistanceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final GradientBarView viewLevel;

  public LayoutMotionDistanceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivType, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUnit, @NonNull GradientBarView viewLevel) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionDistanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root not attached to any container; with no parent, the root's layout parameters
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionDistanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the inflater returns it, not the parent;
    // attachToParent is honoured by the following addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.layout_motion_distance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionDistanceTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order listed; the first null breaks out with id still holding that
    // id, so only the first absent view is reported even when several are missing.
    missingId: {
      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // This view and tv_max_quick, tv_middle and tv_quick after it are only checked for presence;
      // the binding does not hold them, so callers needing them must look them up on the root.
      id = R.id.tv_low;
      AppCompatTextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_max_quick;
      AppCompatTextView tvMaxQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuick == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quick;
      AppCompatTextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_level;
      GradientBarView viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      return new LayoutMotionDistanceTypeBinding((ConstraintLayout) rootView, ivType, tvDate,
          tvDistance, tvName, tvUnit, viewLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
