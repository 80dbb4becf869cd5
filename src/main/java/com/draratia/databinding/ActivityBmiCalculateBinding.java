/*
 * Gives typed access to the views of the activity_bmi_calculate layout, which nests a second
 * binding for its last-record section. inflate builds the tree and calls bind. bind checks fifteen
 * ids in order and throws a NullPointerException naming the first one missing. Only then does it
 * hand the view under view_last to LayoutWeightLastRecordBinding.bind. The root, ten views and
 * that nested binding go to the constructor. The constructor keeps them and searches the root for
 * eleven ids to fill the id-named fields, so pairs like weightLayout and llWeight, or adLayout and
 * viewAd, come from the same id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityBmiCalculateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectImageView;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView heightTextView;

  /**
   * imperialTextView and the field below are the app's BoldTextView, found under tv_imperial and
   * tv_metric.
   */
  @NonNull
  public final BoldTextView imperialTextView;

  @NonNull
  public final BoldTextView metricTextView;

  @NonNull
  public final AppCompatTextView saveTextView;

  @NonNull
  public final TextView weightTextView;

  /**
   * Found under viewAd, the only camel-case id among this layout's lookups.
   */
  @NonNull
  public final RelativeLayout adLayout;

  /**
   * The nested binding for the subtree at view_last, built inside bind. No id-named field mirrors
   * it.
   */
  @NonNull
  public final LayoutWeightLastRecordBinding lastRecordBinding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * bind requires ll_height to exist but does not pass it in, so only the constructor's search
   * fills this field.
   */
  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final BoldTextView tvImperial;

  @NonNull
  public final BoldTextView tvMetric;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final RelativeLayout viewAd;

  /**
   * Arguments are stored unchanged. The eleven id-named fields are searched for in rootView.
   * lastRecordBinding is kept exactly as passed, with no lookup of its own.
   */
  public ActivityBmiCalculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectImageView, @NonNull LinearLayout weightLayout,
      @NonNull TextView ageTextView, @NonNull TextView genderTextView,
      @NonNull TextView heightTextView, @NonNull BoldTextView imperialTextView,
      @NonNull BoldTextView metricTextView, @NonNull AppCompatTextView saveTextView,
      @NonNull TextView weightTextView, @NonNull RelativeLayout adLayout,
      @NonNull LayoutWeightLastRecordBinding lastRecordBinding) {
    this.rootView = rootView;
    this.selectImageView = selectImageView;
    this.weightLayout = weightLayout;
    this.ageTextView = ageTextView;
    this.genderTextView = genderTextView;
    this.heightTextView = heightTextView;
    this.imperialTextView = imperialTextView;
    this.metricTextView = metricTextView;
    this.saveTextView = saveTextView;
    this.weightTextView = weightTextView;
    this.adLayout = adLayout;
    this.lastRecordBinding = lastRecordBinding;
    this.ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
    this.llHeight = ViewBindings.findChildViewById(rootView, R.id.ll_height);
    this.llWeight = ViewBindings.findChildViewById(rootView, R.id.ll_weight);
    this.tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
    this.tvGender = ViewBindings.findChildViewById(rootView, R.id.tv_gender);
    this.tvHeight = ViewBindings.findChildViewById(rootView, R.id.tv_height);
    this.tvImperial = ViewBindings.findChildViewById(rootView, R.id.tv_imperial);
    this.tvMetric = ViewBindings.findChildViewById(rootView, R.id.tv_metric);
    this.tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
    this.tvWeight = ViewBindings.findChildViewById(rootView, R.id.tv_weight);
    this.viewAd = ViewBindings.findChildViewById(rootView, R.id.viewAd);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params while attaching stays explicit. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bmi_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiCalculateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves with id naming the failed lookup, which the message after the block reports.
    // A full pass returns from inside the block.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      // ll_age, ll_gender and ll_unit must exist for bind to succeed, but none is kept in a field.
      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      // The generic lookup takes the variable's type. If the view under ll_unit is not a
      // ConstraintLayout, this assignment throws ClassCastException instead of breaking to the
      // missing-id message.
      ConstraintLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView heightTextView = ViewBindings.findChildViewById(rootView, id);
      if (heightTextView == null) {
        break missingId;
      }

      id = R.id.tv_imperial;
      BoldTextView imperialTextView = ViewBindings.findChildViewById(rootView, id);
      if (imperialTextView == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      BoldTextView metricTextView = ViewBindings.findChildViewById(rootView, id);
      if (metricTextView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      id = R.id.viewAd;
      RelativeLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_last;
      // Fetched as a plain View and handed whole to the nested binding's bind.
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }
      // Runs only after all fifteen ids here were found, so a gap in this layout is reported
      // before the nested layout is examined. Nothing here catches what the nested bind throws.
      LayoutWeightLastRecordBinding lastRecordBinding = LayoutWeightLastRecordBinding.bind(viewLast);

      // The root is cast last, so a non-ConstraintLayout root fails with ClassCastException only
      // after every lookup and the nested bind succeed.
      return new ActivityBmiCalculateBinding((ConstraintLayout) rootView, selectImageView,
          weightLayout, ageTextView, genderTextView, heightTextView, imperialTextView,
          metricTextView, saveTextView, weightTextView, viewAd, lastRecordBinding);
    }
    // For example, if ll_unit is missing, the checks from iv_select through ll_height pass, id
    // holds R.id.ll_unit, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
