/*
 * Wraps the inflated report-steps layout, whose root is a LinearLayout, and exposes its child
 * views as final fields so callers need no view lookups of their own. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent if asked, and then pass the root
 * to bind. bind finds each required child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The constructor stores the views it is given and
 * also looks up seven of the same ids under the root, so one view can be reached through two
 * fields, such as durationLayout and llDuration.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutReportStepsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final LinearLayout kcalLayout;

  @NonNull
  public final LinearLayout kmLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView kcalText;

  @NonNull
  public final TextView kmText;

  @NonNull
  public final TextView kmUnitText;

  @NonNull
  public final BoldTextView moreText;

  @NonNull
  public final TextView stepsText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llKcal;

  @NonNull
  public final LinearLayout llKm;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKmUnit;

  @NonNull
  public final BoldTextView tvMore;

  /**
   * Views that come through bind have already been checked for null. A caller who uses this
   * constructor directly must supply every view, because nothing here checks them.
   */
  public LayoutReportStepsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout durationLayout, @NonNull LinearLayout kcalLayout,
      @NonNull LinearLayout kmLayout, @NonNull TextView durationText, @NonNull TextView kcalText,
      @NonNull TextView kmText, @NonNull TextView kmUnitText, @NonNull BoldTextView moreText,
      @NonNull TextView stepsText) {
    this.rootView = rootView;
    this.durationLayout = durationLayout;
    this.kcalLayout = kcalLayout;
    this.kmLayout = kmLayout;
    this.durationText = durationText;
    this.kcalText = kcalText;
    this.kmText = kmText;
    this.kmUnitText = kmUnitText;
    this.moreText = moreText;
    this.stepsText = stepsText;
    // These lookups repeat ids that bind has already resolved, so after bind llDuration is the
    // same view as durationLayout, tvDur the same as durationText, and so on. tvKm and tvSteps
    // have no second field. findChildViewById returns null when an id is not found under the root.
    this.llDuration = ViewBindings.findChildViewById(rootView, R.id.llDuration);
    this.llKcal = ViewBindings.findChildViewById(rootView, R.id.llKcal);
    this.llKm = ViewBindings.findChildViewById(rootView, R.id.llKm);
    this.tvDur = ViewBindings.findChildViewById(rootView, R.id.tvDur);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tvKcal);
    this.tvKmUnit = ViewBindings.findChildViewById(rootView, R.id.tvKmUnit);
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tvMore);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root, whose layout params come only from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root, and addView does the attaching afterwards. Because of that, a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_report_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportStepsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing view. For
    // example, if llKm is absent, the lookups for llDuration and llKcal succeed and the exception
    // names llKm. llSteps must be present for bind to succeed, even though no field keeps it.
    missingId: {
      id = R.id.llDuration;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.llKcal;
      LinearLayout kcalLayout = ViewBindings.findChildViewById(rootView, id);
      if (kcalLayout == null) {
        break missingId;
      }

      id = R.id.llKm;
      LinearLayout kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmLayout == null) {
        break missingId;
      }

      id = R.id.llSteps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.tvDur;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView kcalText = ViewBindings.findChildViewById(rootView, id);
      if (kcalText == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView kmText = ViewBindings.findChildViewById(rootView, id);
      if (kmText == null) {
        break missingId;
      }

      id = R.id.tvKmUnit;
      TextView kmUnitText = ViewBindings.findChildViewById(rootView, id);
      if (kmUnitText == null) {
        break missingId;
      }

      id = R.id.tvMore;
      BoldTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new LayoutReportStepsBinding((LinearLayout) rootView, durationLayout, kcalLayout,
          kmLayout, durationText, kcalText, kmText, kmUnitText, moreText, stepsText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
