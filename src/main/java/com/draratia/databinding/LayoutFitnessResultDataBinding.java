/*
 * Wraps the views of the layout_fitness_result_data layout, whose root is a LinearLayout, so
 * callers get typed references instead of repeated id lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind finds each required child by id in a fixed order and stops
 * at the first one absent, throwing with that id's resource name. When every child is present,
 * bind passes them by position to the constructor, which stores them and then looks up many of the
 * same ids again to fill a second set of fields. An instance holds only final view references, all
 * set once at construction.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

/**
 * Implements ViewBinding, so getRoot is the one hook that generic code uses to reach the inflated
 * tree; all other access goes through the public fields.
 */
public final class LayoutFitnessResultDataBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts whatever view it receives to LinearLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This first group of fields receives the views that bind has already found and checked, passed
   * in through the constructor, so an instance built by bind never holds null here.
   */
  @NonNull
  public final AppCompatImageView averageSpeedIcon;

  @NonNull
  public final LinearLayout altLayout;

  @NonNull
  public final AppCompatTextView altText;

  @NonNull
  public final AppCompatImageView altLineIcon;

  @NonNull
  public final LinearLayout averageSpeedLayout;

  @NonNull
  public final AppCompatTextView averageSpeedText;

  @NonNull
  public final LinearLayout avgPaceLayout;

  @NonNull
  public final AppCompatImageView avgPaceLineIcon;

  @NonNull
  public final AppCompatTextView avgPaceText;

  @NonNull
  public final LinearLayout carbonEmissionLayout;

  @NonNull
  public final AppCompatImageView carbonEmissionLineIcon;

  @NonNull
  public final AppCompatTextView carbonEmissionText;

  @NonNull
  public final LinearLayout climbLayout;

  @NonNull
  public final AppCompatImageView climbLineIcon;

  @NonNull
  public final AppCompatTextView climbText;

  @NonNull
  public final LinearLayout maxSpeedLayout;

  @NonNull
  public final AppCompatImageView maxSpeedLineIcon;

  @NonNull
  public final AppCompatTextView maxSpeedText;

  /**
   * Unlike the other metric rows, the high move row has a layout and a text but no line icon
   * field.
   */
  @NonNull
  public final LinearLayout moveHighLayout;

  @NonNull
  public final AppCompatTextView moveHighText;

  @NonNull
  public final LinearLayout moveMiddleLayout;

  @NonNull
  public final AppCompatImageView moveMiddleLineIcon;

  @NonNull
  public final AppCompatTextView moveMiddleText;

  @NonNull
  public final LinearLayout moveLowLayout;

  @NonNull
  public final AppCompatImageView moveLowLineIcon;

  @NonNull
  public final AppCompatTextView moveLowText;

  @NonNull
  public final LinearLayout risingAltitudeLayout;

  @NonNull
  public final AppCompatImageView risingAltitudeLineIcon;

  @NonNull
  public final AppCompatTextView risingAltitudeText;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final AppCompatImageView stepLineIcon;

  @NonNull
  public final AppCompatTextView stepText;

  @NonNull
  public final LinearLayout stepFrequencyLayout;

  @NonNull
  public final AppCompatImageView stepFrequencyLineIcon;

  @NonNull
  public final AppCompatTextView stepFrequencyText;

  @NonNull
  public final LinearLayout stepStrideLayout;

  @NonNull
  public final AppCompatImageView stepStrideLineIcon;

  @NonNull
  public final AppCompatTextView stepStrideText;

  @NonNull
  public final LinearLayout uphillSlopeLayout;

  @NonNull
  public final AppCompatImageView uphillSlopeLineIcon;

  @NonNull
  public final AppCompatTextView uphillSlopeText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivAverageSpeed;

  /**
   * The alias fields are not taken from the constructor's parameters; the constructor fills them
   * by a fresh lookup on rootView. ivLineAlt, for example, is looked up by the same id that bind
   * used for altLineIcon.
   */
  @NonNull
  public final AppCompatImageView ivLineAlt;

  @NonNull
  public final AppCompatImageView ivLineAvgPace;

  @NonNull
  public final AppCompatImageView ivLineCarbonEmission;

  @NonNull
  public final AppCompatImageView ivLineClimb;

  @NonNull
  public final AppCompatImageView ivLineMaxSpeed;

  @NonNull
  public final AppCompatImageView ivLineMoveLow;

  @NonNull
  public final AppCompatImageView ivLineMoveMiddle;

  @NonNull
  public final AppCompatImageView ivLineRisingAltitude;

  @NonNull
  public final AppCompatImageView ivLineStep;

  @NonNull
  public final AppCompatImageView ivLineStepFrequency;

  @NonNull
  public final AppCompatImageView ivLineStepStride;

  @NonNull
  public final AppCompatImageView ivLineUphilSlope;

  /**
   * llAlt uses the id ll_alt, while most other layout aliases use camel-case ids, so renaming the
   * id in the layout needs matching edits here and in bind.
   */
  @NonNull
  public final LinearLayout llAlt;

  @NonNull
  public final LinearLayout llAverageSpeed;

  @NonNull
  public final LinearLayout llAvgPace;

  @NonNull
  public final LinearLayout llCarbonEmission;

  @NonNull
  public final LinearLayout llClimb;

  @NonNull
  public final LinearLayout llMaxSpeed;

  @NonNull
  public final LinearLayout llMoveHigh;

  @NonNull
  public final LinearLayout llMoveMiddle;

  /**
   * The field name keeps the lowercase l of its id llMovelow; the id must match the resource
   * exactly, whatever the field is called.
   */
  @NonNull
  public final LinearLayout llMovelow;

  @NonNull
  public final LinearLayout llRisingAltitude;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llStepFrequency;

  @NonNull
  public final LinearLayout llStepStride;

  @NonNull
  public final LinearLayout llUphilSlope;

  /**
   * Text aliases cover every metric text except the three move texts, which can be reached only
   * through moveHighText, moveMiddleText and moveLowText.
   */
  @NonNull
  public final AppCompatTextView tvAlt;

  @NonNull
  public final AppCompatTextView tvAverageSpeed;

  @NonNull
  public final AppCompatTextView tvAvgPace;

  @NonNull
  public final AppCompatTextView tvCarbonEmission;

  @NonNull
  public final AppCompatTextView tvClimb;

  /**
   * Bound to tv_max_speed, the same id that bind checks for maxSpeedText.
   */
  @NonNull
  public final AppCompatTextView tvMaxSpeed;

  @NonNull
  public final AppCompatTextView tvRisingAltitude;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvStepFrequency;

  @NonNull
  public final AppCompatTextView tvStepStride;

  @NonNull
  public final AppCompatTextView tvUphilSlope;

  /**
   * Parameters are grouped by view type (icons, then layouts, then texts), not in field order, and
   * many share a type. Arguments passed in a different order still compile but put views in the
   * wrong fields; bind passes them in exactly this order.
   */
  public LayoutFitnessResultDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView averageSpeedIcon, @NonNull AppCompatImageView altLineIcon,
      @NonNull AppCompatImageView avgPaceLineIcon,
      @NonNull AppCompatImageView carbonEmissionLineIcon,
      @NonNull AppCompatImageView climbLineIcon, @NonNull AppCompatImageView maxSpeedLineIcon,
      @NonNull AppCompatImageView moveLowLineIcon, @NonNull AppCompatImageView moveMiddleLineIcon,
      @NonNull AppCompatImageView risingAltitudeLineIcon,
      @NonNull AppCompatImageView stepLineIcon, @NonNull AppCompatImageView stepFrequencyLineIcon,
      @NonNull AppCompatImageView stepStrideLineIcon,
      @NonNull AppCompatImageView uphillSlopeLineIcon, @NonNull LinearLayout altLayout,
      @NonNull LinearLayout averageSpeedLayout, @NonNull LinearLayout avgPaceLayout,
      @NonNull LinearLayout carbonEmissionLayout, @NonNull LinearLayout climbLayout,
      @NonNull LinearLayout maxSpeedLayout, @NonNull LinearLayout moveHighLayout,
      @NonNull LinearLayout moveMiddleLayout, @NonNull LinearLayout moveLowLayout,
      @NonNull LinearLayout risingAltitudeLayout, @NonNull LinearLayout stepLayout,
      @NonNull LinearLayout stepFrequencyLayout, @NonNull LinearLayout stepStrideLayout,
      @NonNull LinearLayout uphillSlopeLayout, @NonNull AppCompatTextView altText,
      @NonNull AppCompatTextView averageSpeedText, @NonNull AppCompatTextView avgPaceText,
      @NonNull AppCompatTextView carbonEmissionText, @NonNull AppCompatTextView climbText,
      @NonNull AppCompatTextView maxSpeedText, @NonNull AppCompatTextView moveHighText,
      @NonNull AppCompatTextView moveLowText, @NonNull AppCompatTextView moveMiddleText,
      @NonNull AppCompatTextView risingAltitudeText, @NonNull AppCompatTextView stepText,
      @NonNull AppCompatTextView stepFrequencyText, @NonNull AppCompatTextView stepStrideText,
      @NonNull AppCompatTextView uphillSlopeText) {
    // Stores each given view in its matching field, one to one.
    this.rootView = rootView;
    this.averageSpeedIcon = averageSpeedIcon;
    this.altLayout = altLayout;
    this.altText = altText;
    this.altLineIcon = altLineIcon;
    this.averageSpeedLayout = averageSpeedLayout;
    this.averageSpeedText = averageSpeedText;
    this.avgPaceLayout = avgPaceLayout;
    this.avgPaceLineIcon = avgPaceLineIcon;
    this.avgPaceText = avgPaceText;
    this.carbonEmissionLayout = carbonEmissionLayout;
    this.carbonEmissionLineIcon = carbonEmissionLineIcon;
    this.carbonEmissionText = carbonEmissionText;
    this.climbLayout = climbLayout;
    this.climbLineIcon = climbLineIcon;
    this.climbText = climbText;
    this.maxSpeedLayout = maxSpeedLayout;
    this.maxSpeedLineIcon = maxSpeedLineIcon;
    this.maxSpeedText = maxSpeedText;
    this.moveHighLayout = moveHighLayout;
    this.moveHighText = moveHighText;
    this.moveMiddleLayout = moveMiddleLayout;
    this.moveMiddleLineIcon = moveMiddleLineIcon;
    this.moveMiddleText = moveMiddleText;
    this.moveLowLayout = moveLowLayout;
    this.moveLowLineIcon = moveLowLineIcon;
    this.moveLowText = moveLowText;
    this.risingAltitudeLayout = risingAltitudeLayout;
    this.risingAltitudeLineIcon = risingAltitudeLineIcon;
    this.risingAltitudeText = risingAltitudeText;
    this.stepLayout = stepLayout;
    this.stepLineIcon = stepLineIcon;
    this.stepText = stepText;
    this.stepFrequencyLayout = stepFrequencyLayout;
    this.stepFrequencyLineIcon = stepFrequencyLineIcon;
    this.stepFrequencyText = stepFrequencyText;
    this.stepStrideLayout = stepStrideLayout;
    this.stepStrideLineIcon = stepStrideLineIcon;
    this.stepStrideText = stepStrideText;
    this.uphillSlopeLayout = uphillSlopeLayout;
    this.uphillSlopeLineIcon = uphillSlopeLineIcon;
    this.uphillSlopeText = uphillSlopeText;
    // Fills the alias fields by searching rootView's own tree. A caller that constructs directly
    // with views from another tree gets aliases from rootView's tree, and any id missing there
    // leaves that field null despite its annotation.
    this.ivAverageSpeed = ViewBindings.findChildViewById(rootView, R.id.ivAverageSpeed);
    this.ivLineAlt = ViewBindings.findChildViewById(rootView, R.id.ivLineAlt);
    this.ivLineAvgPace = ViewBindings.findChildViewById(rootView, R.id.ivLineAvgPace);
    this.ivLineCarbonEmission = ViewBindings.findChildViewById(rootView, R.id.ivLineCarbonEmission);
    this.ivLineClimb = ViewBindings.findChildViewById(rootView, R.id.ivLineClimb);
    this.ivLineMaxSpeed = ViewBindings.findChildViewById(rootView, R.id.ivLineMaxSpeed);
    this.ivLineMoveLow = ViewBindings.findChildViewById(rootView, R.id.ivLineMoveLow);
    this.ivLineMoveMiddle = ViewBindings.findChildViewById(rootView, R.id.ivLineMoveMiddle);
    this.ivLineRisingAltitude = ViewBindings.findChildViewById(rootView, R.id.ivLineRisingAltitude);
    this.ivLineStep = ViewBindings.findChildViewById(rootView, R.id.ivLineStep);
    this.ivLineStepFrequency = ViewBindings.findChildViewById(rootView, R.id.ivLineStepFrequency);
    this.ivLineStepStride = ViewBindings.findChildViewById(rootView, R.id.ivLineStepStride);
    this.ivLineUphilSlope = ViewBindings.findChildViewById(rootView, R.id.ivLineUphilSlope);
    // The layout aliases start here; each uses the same id that bind checks for the matching
    // layout parameter.
    this.llAlt = ViewBindings.findChildViewById(rootView, R.id.ll_alt);
    this.llAverageSpeed = ViewBindings.findChildViewById(rootView, R.id.llAverageSpeed);
    this.llAvgPace = ViewBindings.findChildViewById(rootView, R.id.llAvgPace);
    this.llCarbonEmission = ViewBindings.findChildViewById(rootView, R.id.llCarbonEmission);
    this.llClimb = ViewBindings.findChildViewById(rootView, R.id.llClimb);
    this.llMaxSpeed = ViewBindings.findChildViewById(rootView, R.id.llMaxSpeed);
    this.llMoveHigh = ViewBindings.findChildViewById(rootView, R.id.llMoveHigh);
    this.llMoveMiddle = ViewBindings.findChildViewById(rootView, R.id.llMoveMiddle);
    this.llMovelow = ViewBindings.findChildViewById(rootView, R.id.llMovelow);
    this.llRisingAltitude = ViewBindings.findChildViewById(rootView, R.id.llRisingAltitude);
    this.llStep = ViewBindings.findChildViewById(rootView, R.id.llStep);
    this.llStepFrequency = ViewBindings.findChildViewById(rootView, R.id.llStepFrequency);
    this.llStepStride = ViewBindings.findChildViewById(rootView, R.id.llStepStride);
    this.llUphilSlope = ViewBindings.findChildViewById(rootView, R.id.llUphilSlope);
    // The text aliases start here; ids mix snake case (tv_alt, tv_max_speed) and camel case,
    // exactly as bind uses them.
    this.tvAlt = ViewBindings.findChildViewById(rootView, R.id.tv_alt);
    this.tvAverageSpeed = ViewBindings.findChildViewById(rootView, R.id.tvAverageSpeed);
    this.tvAvgPace = ViewBindings.findChildViewById(rootView, R.id.tvAvgPace);
    this.tvCarbonEmission = ViewBindings.findChildViewById(rootView, R.id.tvCarbonEmission);
    this.tvClimb = ViewBindings.findChildViewById(rootView, R.id.tvClimb);
    this.tvMaxSpeed = ViewBindings.findChildViewById(rootView, R.id.tv_max_speed);
    this.tvRisingAltitude = ViewBindings.findChildViewById(rootView, R.id.tvRisingAltitude);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tvStep);
    this.tvStepFrequency = ViewBindings.findChildViewById(rootView, R.id.tvStepFrequency);
    this.tvStepStride = ViewBindings.findChildViewById(rootView, R.id.tvStepStride);
    this.tvUphilSlope = ViewBindings.findChildViewById(rootView, R.id.tvUphilSlope);
  }

  /**
   * Returns the LinearLayout root, which is also the view that inflate adds to the parent when
   * asked.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutFitnessResultDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView is called on null and throws a NullPointerException.
   */
  @NonNull
  public static LayoutFitnessResultDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but with attach set to false, so the inflater can use parent to build the
    // root's layout params while the add itself is left to the step below.
    View root = inflater.inflate(R.layout.layout_fitness_result_data, parent, false);
    // The add happens before bind, so the root is already in the parent if bind then throws for a
    // missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every required-view check, so both inflate overloads fail the same way on an
    // incomplete layout.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. It requires all 41 child views and returns
   * a binding only when every lookup succeeds; otherwise it throws and creates no instance.
   */
  @NonNull
  public static LayoutFitnessResultDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path, with
    // id still naming the view that failed.
    missingId: {
      // Icons are checked first, then layouts, then texts. This order decides which id is reported
      // when several are missing: if both ivLineAlt and tvStep are absent, the exception names
      // ivLineAlt.
      id = R.id.ivAverageSpeed;
      // findChildViewById gives null when no view with this id is found under rootView. Its result
      // is cast to the variable's declared type, so a view that has this id but another class
      // throws a ClassCastException instead of giving null.
      AppCompatImageView averageSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeedIcon == null) {
        break missingId;
      }

      id = R.id.ivLineAlt;
      AppCompatImageView altLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (altLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineAvgPace;
      AppCompatImageView avgPaceLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (avgPaceLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineCarbonEmission;
      AppCompatImageView carbonEmissionLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (carbonEmissionLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineClimb;
      AppCompatImageView climbLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (climbLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineMaxSpeed;
      AppCompatImageView maxSpeedLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineMoveLow;
      AppCompatImageView moveLowLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveLowLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineMoveMiddle;
      AppCompatImageView moveMiddleLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveMiddleLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineRisingAltitude;
      AppCompatImageView risingAltitudeLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (risingAltitudeLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineStep;
      AppCompatImageView stepLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineStepFrequency;
      AppCompatImageView stepFrequencyLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepFrequencyLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineStepStride;
      AppCompatImageView stepStrideLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepStrideLineIcon == null) {
        break missingId;
      }

      id = R.id.ivLineUphilSlope;
      AppCompatImageView uphillSlopeLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (uphillSlopeLineIcon == null) {
        break missingId;
      }

      // ll_alt is the only snake-case layout id here; keep it in step with the layout file and
      // with the llAlt lookup in the constructor.
      id = R.id.ll_alt;
      LinearLayout altLayout = ViewBindings.findChildViewById(rootView, id);
      if (altLayout == null) {
        break missingId;
      }

      id = R.id.llAverageSpeed;
      LinearLayout averageSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeedLayout == null) {
        break missingId;
      }

      id = R.id.llAvgPace;
      LinearLayout avgPaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (avgPaceLayout == null) {
        break missingId;
      }

      id = R.id.llCarbonEmission;
      LinearLayout carbonEmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (carbonEmissionLayout == null) {
        break missingId;
      }

      id = R.id.llClimb;
      LinearLayout climbLayout = ViewBindings.findChildViewById(rootView, id);
      if (climbLayout == null) {
        break missingId;
      }

      id = R.id.llMaxSpeed;
      LinearLayout maxSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedLayout == null) {
        break missingId;
      }

      id = R.id.llMoveHigh;
      LinearLayout moveHighLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveHighLayout == null) {
        break missingId;
      }

      id = R.id.llMoveMiddle;
      LinearLayout moveMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveMiddleLayout == null) {
        break missingId;
      }

      id = R.id.llMovelow;
      LinearLayout moveLowLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveLowLayout == null) {
        break missingId;
      }

      id = R.id.llRisingAltitude;
      LinearLayout risingAltitudeLayout = ViewBindings.findChildViewById(rootView, id);
      if (risingAltitudeLayout == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.llStepFrequency;
      LinearLayout stepFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.llStepStride;
      LinearLayout stepStrideLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepStrideLayout == null) {
        break missingId;
      }

      id = R.id.llUphilSlope;
      LinearLayout uphillSlopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (uphillSlopeLayout == null) {
        break missingId;
      }

      // The text lookups come last, so a layout missing both a row layout and that row's text
      // reports the layout's id.
      id = R.id.tv_alt;
      AppCompatTextView altText = ViewBindings.findChildViewById(rootView, id);
      if (altText == null) {
        break missingId;
      }

      id = R.id.tvAverageSpeed;
      AppCompatTextView averageSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeedText == null) {
        break missingId;
      }

      id = R.id.tvAvgPace;
      AppCompatTextView avgPaceText = ViewBindings.findChildViewById(rootView, id);
      if (avgPaceText == null) {
        break missingId;
      }

      id = R.id.tvCarbonEmission;
      AppCompatTextView carbonEmissionText = ViewBindings.findChildViewById(rootView, id);
      if (carbonEmissionText == null) {
        break missingId;
      }

      id = R.id.tvClimb;
      AppCompatTextView climbText = ViewBindings.findChildViewById(rootView, id);
      if (climbText == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      AppCompatTextView maxSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedText == null) {
        break missingId;
      }

      // The three move text ids are matched exactly as written, tv_move_hight included; renaming
      // either the resource or this reference alone makes bind throw here.
      id = R.id.tv_move_hight;
      AppCompatTextView moveHighText = ViewBindings.findChildViewById(rootView, id);
      if (moveHighText == null) {
        break missingId;
      }

      id = R.id.tv_move_low;
      AppCompatTextView moveLowText = ViewBindings.findChildViewById(rootView, id);
      if (moveLowText == null) {
        break missingId;
      }

      id = R.id.tv_move_middle;
      AppCompatTextView moveMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (moveMiddleText == null) {
        break missingId;
      }

      id = R.id.tvRisingAltitude;
      AppCompatTextView risingAltitudeText = ViewBindings.findChildViewById(rootView, id);
      if (risingAltitudeText == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatTextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.tvStepFrequency;
      AppCompatTextView stepFrequencyText = ViewBindings.findChildViewById(rootView, id);
      if (stepFrequencyText == null) {
        break missingId;
      }

      id = R.id.tvStepStride;
      AppCompatTextView stepStrideText = ViewBindings.findChildViewById(rootView, id);
      if (stepStrideText == null) {
        break missingId;
      }

      id = R.id.tvUphilSlope;
      AppCompatTextView uphillSlopeText = ViewBindings.findChildViewById(rootView, id);
      if (uphillSlopeText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all arguments are non-null. The cast of
      // rootView to LinearLayout happens here, after all the lookups.
      return new LayoutFitnessResultDataBinding((LinearLayout) rootView, averageSpeedIcon,
          altLineIcon, avgPaceLineIcon, carbonEmissionLineIcon, climbLineIcon, maxSpeedLineIcon,
          moveLowLineIcon, moveMiddleLineIcon, risingAltitudeLineIcon, stepLineIcon,
          stepFrequencyLineIcon, stepStrideLineIcon, uphillSlopeLineIcon, altLayout,
          averageSpeedLayout, avgPaceLayout, carbonEmissionLayout, climbLayout, maxSpeedLayout,
          moveHighLayout, moveMiddleLayout, moveLowLayout, risingAltitudeLayout, stepLayout,
          stepFrequencyLayout, stepStrideLayout, uphillSlopeLayout, altText, averageSpeedText,
          avgPaceText, carbonEmissionText, climbText, maxSpeedText, moveHighText, moveLowText,
          moveMiddleText, risingAltitudeText, stepText, stepFrequencyText, stepStrideText,
          uphillSlopeText);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup failed; getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller that wants to handle it
    // must catch that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
