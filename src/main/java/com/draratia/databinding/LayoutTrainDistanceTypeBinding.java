/*
 * Binds the layout_train_distance_type layout: a ConstraintLayout root with a type image, date,
 * distance, name and unit texts, a Group and a GradientBarView. bind checks eleven child ids in a
 * fixed order and throws naming the first one not found. Four further texts (tv_low, tv_max_quick,
 * tv_middle, tv_quick) must exist for bind to succeed. The constructor stores the views it
 * receives, then looks the same ids up again under the root into a second set of fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.GradientBarView;

public final class LayoutTrainDistanceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to the views it references, and the
   * layout defines which views those are.
   */
  @NonNull
  public final Group levelGroup;

  @NonNull
  public final ShapeableImageView typeIcon;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final GradientBarView levelBar;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final Group groupLevel;

  @NonNull
  public final ShapeableImageView ivType;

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

  public LayoutTrainDistanceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group levelGroup, @NonNull ShapeableImageView typeIcon,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView distanceText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView unitText,
      @NonNull GradientBarView levelBar) {
    this.rootView = rootView;
    this.levelGroup = levelGroup;
    this.typeIcon = typeIcon;
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.unitText = unitText;
    this.levelBar = levelBar;
    // Second set of fields, each found by its id under rootView. bind has confirmed all seven ids
    // before the constructor runs.
    this.groupLevel = ViewBindings.findChildViewById(rootView, R.id.group_level);
    this.ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
    this.viewLevel = ViewBindings.findChildViewById(rootView, R.id.view_level);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainDistanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainDistanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_train_distance_type, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainDistanceTypeBinding bind(@NonNull View rootView) {
    // Checks the required children in order and reports the first missing id.
    int id;
    // Labeled block: the first null lookup breaks out with id still set to that view's id. Falling
    // through to the return means all eleven were found.
    missingId: {
      id = R.id.group_level;
      Group levelGroup = ViewBindings.findChildViewById(rootView, id);
      if (levelGroup == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ShapeableImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // These four level texts are required like the rest. For example, a layout without tv_low
      // fails here, before tv_max_quick, tv_middle or tv_name is checked.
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
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_quick;
      AppCompatTextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.view_level;
      // GradientBarView is checked last, so it is reported only when every text view is present.
      GradientBarView levelBar = ViewBindings.findChildViewById(rootView, id);
      if (levelBar == null) {
        break missingId;
      }

      // Cast after all lookups: a root that is not a ConstraintLayout but has every child fails
      // with ClassCastException, not a missing-id message.
      return new LayoutTrainDistanceTypeBinding((ConstraintLayout) rootView, levelGroup, typeIcon,
          dateText, distanceText, nameText, unitText, levelBar);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
