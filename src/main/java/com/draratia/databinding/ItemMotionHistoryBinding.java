/*
 * Binds the item_motion_history layout: a ConstraintLayout row holding a delete icon, a track
 * image and seven text fields. bind finds nine views in a fixed order and passes them to the
 * constructor under new names: iv_delete becomes deleteIcon, iv_track becomes trackIcon, tv_km
 * becomes km, and so on. The constructor then looks up five of those ids again from the root. As a
 * result, ivDelete, tvDate, tvKcal, tvKmUnit and tvMotionName are second references to views that
 * deleteIcon, date, kcal, kmUnit and motionName already hold.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class ItemMotionHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found at iv_delete, the same one ivDelete refers to after bind.
   */
  @NonNull
  public final AppCompatImageView deleteIcon;

  /**
   * Holds the image found at iv_track; no second field refers to it.
   */
  @NonNull
  public final ShapeableImageView trackIcon;

  /**
   * Holds the text found at tv_date, also reachable as tvDate.
   */
  @NonNull
  public final AppCompatTextView date;

  /**
   * Holds the text found at tv_duration; no field keeps it under its id name.
   */
  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView kcal;

  /**
   * Holds the NumberTextView found at tv_km.
   */
  @NonNull
  public final NumberTextView km;

  @NonNull
  public final BoldTextView kmUnit;

  @NonNull
  public final AppCompatTextView motionName;

  /**
   * Holds the text found at tv_speed, which, like tv_duration and tv_km, has no second field.
   */
  @NonNull
  public final AppCompatTextView speed;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final BoldTextView tvKmUnit;

  @NonNull
  public final AppCompatTextView tvMotionName;

  /**
   * The nine view parameters must follow this exact order, because several share the
   * AppCompatTextView type; swapping two of them would still compile but would bind the wrong
   * views.
   */
  public ItemMotionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIcon, @NonNull ShapeableImageView trackIcon,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView duration,
      @NonNull AppCompatTextView kcal, @NonNull NumberTextView km, @NonNull BoldTextView kmUnit,
      @NonNull AppCompatTextView motionName, @NonNull AppCompatTextView speed) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.trackIcon = trackIcon;
    this.date = date;
    this.duration = duration;
    this.kcal = kcal;
    this.km = km;
    this.kmUnit = kmUnit;
    this.motionName = motionName;
    this.speed = speed;
    // These lookups repeat five of bind's checks on the same root, so each one returns the view
    // passed in above for the matching id.
    this.ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
    this.tvKmUnit = ViewBindings.findChildViewById(rootView, R.id.tv_km_unit);
    this.tvMotionName = ViewBindings.findChildViewById(rootView, R.id.tv_motion_name);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Rows are inflated detached so that attaching follows the flag below; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_motion_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotionHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The nine checks run in the order they appear, and each sets id first. So if tv_kcal is
    // absent, for example, the error names tv_kcal, and tv_km through tv_speed are never looked
    // up.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_track;
      ShapeableImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_km;
      NumberTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_km_unit;
      BoldTextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKmUnit == null) {
        break missingId;
      }

      id = R.id.tv_motion_name;
      AppCompatTextView tvMotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, root first; the cast to ConstraintLayout
      // runs only after all nine views are found.
      return new ItemMotionHistoryBinding((ConstraintLayout) rootView, ivDelete, ivTrack, tvDate,
          tvDuration, tvKcal, tvKm, tvKmUnit, tvMotionName, tvSpeed);
    }
    // id is the one id whose lookup returned null, expanded into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
