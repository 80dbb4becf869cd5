/*
 * Binds the activity_permanent_notification_style layout, which holds three style blocks, each
 * with a container, image and text views, plus a bottom option text. bind checks twenty-two child
 * ids in a fixed order and throws a NullPointerException naming the first absent one. When all are
 * present, it passes the root, cast to ConstraintLayout, and fifteen of the found views to the
 * constructor; the other seven are verified but not kept. The constructor stores its arguments and
 * then fills four fields named after ids with fresh lookups on the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityPermanentNotificationStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.cl_style_first by bind; secondStyleLayout and thirdStyleLayout come from
   * cl_style_second and cl_style_third in the same way.
   */
  @NonNull
  public final ConstraintLayout firstStyleLayout;

  @NonNull
  public final ConstraintLayout secondStyleLayout;

  @NonNull
  public final ConstraintLayout thirdStyleLayout;

  /**
   * Filled from iv_style_first, iv_style_second and iv_style_third; the progress images that bind
   * also checks are kept in no field.
   */
  @NonNull
  public final ImageView firstStyleImage;

  @NonNull
  public final ImageView secondStyleImage;

  @NonNull
  public final ImageView thirdStyleImage;

  /**
   * Filled from R.id.tv_bottom_opt, the same id the tvBottomOpt field is looked up by.
   */
  @NonNull
  public final BoldTextView bottomOptionText;

  /**
   * The first style's title and content texts, from tv_style_first and tv_style_first_content.
   */
  @NonNull
  public final BoldTextView firstStyleTitleText;

  @NonNull
  public final BoldTextView firstStyleContentText;

  @NonNull
  public final BoldTextView secondStyleTitleText;

  /**
   * The second and third styles each keep a title, distance and steps text; the third style's
   * calories text is checked by bind but not stored.
   */
  @NonNull
  public final BoldTextView secondStyleDistanceText;

  @NonNull
  public final BoldTextView secondStyleStepsText;

  @NonNull
  public final BoldTextView thirdStyleTitleText;

  @NonNull
  public final BoldTextView thirdStyleDistanceText;

  @NonNull
  public final BoldTextView thirdStyleStepsText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clStyleFirst;

  @NonNull
  public final ConstraintLayout clStyleSecond;

  @NonNull
  public final ConstraintLayout clStyleThird;

  @NonNull
  public final BoldTextView tvBottomOpt;

  /**
   * The four lookups at the end run against the root without null checks. Through bind those ids
   * were already found, so clStyleFirst, clStyleSecond, clStyleThird and tvBottomOpt hold the same
   * views as firstStyleLayout, secondStyleLayout, thirdStyleLayout and bottomOptionText.
   */
  public ActivityPermanentNotificationStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstStyleLayout, @NonNull ConstraintLayout secondStyleLayout,
      @NonNull ConstraintLayout thirdStyleLayout, @NonNull ImageView firstStyleImage,
      @NonNull ImageView secondStyleImage, @NonNull ImageView thirdStyleImage,
      @NonNull BoldTextView bottomOptionText, @NonNull BoldTextView firstStyleTitleText,
      @NonNull BoldTextView firstStyleContentText, @NonNull BoldTextView secondStyleTitleText,
      @NonNull BoldTextView secondStyleDistanceText, @NonNull BoldTextView secondStyleStepsText,
      @NonNull BoldTextView thirdStyleTitleText, @NonNull BoldTextView thirdStyleDistanceText,
      @NonNull BoldTextView thirdStyleStepsText) {
    this.rootView = rootView;
    this.firstStyleLayout = firstStyleLayout;
    this.secondStyleLayout = secondStyleLayout;
    this.thirdStyleLayout = thirdStyleLayout;
    this.firstStyleImage = firstStyleImage;
    this.secondStyleImage = secondStyleImage;
    this.thirdStyleImage = thirdStyleImage;
    this.bottomOptionText = bottomOptionText;
    this.firstStyleTitleText = firstStyleTitleText;
    this.firstStyleContentText = firstStyleContentText;
    this.secondStyleTitleText = secondStyleTitleText;
    this.secondStyleDistanceText = secondStyleDistanceText;
    this.secondStyleStepsText = secondStyleStepsText;
    this.thirdStyleTitleText = thirdStyleTitleText;
    this.thirdStyleDistanceText = thirdStyleDistanceText;
    this.thirdStyleStepsText = thirdStyleStepsText;
    this.clStyleFirst = ViewBindings.findChildViewById(rootView, R.id.cl_style_first);
    this.clStyleSecond = ViewBindings.findChildViewById(rootView, R.id.cl_style_second);
    this.clStyleThird = ViewBindings.findChildViewById(rootView, R.id.cl_style_third);
    this.tvBottomOpt = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_opt);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermanentNotificationStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermanentNotificationStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is what gets bound; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permanent_notification_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermanentNotificationStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order below, so when several views are absent the message names the
    // earliest in this sequence; for example, missing both iv_style_second and tv_style_third
    // reports iv_style_second.
    missingId: {
      id = R.id.cl_style_first;
      ConstraintLayout firstStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstStyleLayout == null) {
        break missingId;
      }

      id = R.id.cl_style_second;
      ConstraintLayout secondStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondStyleLayout == null) {
        break missingId;
      }

      id = R.id.cl_style_third;
      ConstraintLayout thirdStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdStyleLayout == null) {
        break missingId;
      }

      id = R.id.iv_style_first;
      ImageView firstStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (firstStyleImage == null) {
        break missingId;
      }

      // Checked for presence only: the found view is not passed to the constructor, yet its
      // absence still makes bind throw.
      id = R.id.iv_style_first_progress;
      ImageView ivStyleFirstProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleFirstProgress == null) {
        break missingId;
      }

      id = R.id.iv_style_second;
      ImageView secondStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (secondStyleImage == null) {
        break missingId;
      }

      id = R.id.iv_style_second_progress;
      ImageView ivStyleSecondProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleSecondProgress == null) {
        break missingId;
      }

      id = R.id.iv_style_third;
      ImageView thirdStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdStyleImage == null) {
        break missingId;
      }

      // The three divider layouts and ll_style_top below are likewise required to exist but are
      // not exposed by the binding.
      id = R.id.ll_style_divider_first;
      LinearLayout llStyleDividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (llStyleDividerFirst == null) {
        break missingId;
      }

      id = R.id.ll_style_divider_second;
      LinearLayout llStyleDividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (llStyleDividerSecond == null) {
        break missingId;
      }

      id = R.id.ll_style_divider_third;
      LinearLayout llStyleDividerThird = ViewBindings.findChildViewById(rootView, id);
      if (llStyleDividerThird == null) {
        break missingId;
      }

      id = R.id.ll_style_top;
      LinearLayout llStyleTop = ViewBindings.findChildViewById(rootView, id);
      if (llStyleTop == null) {
        break missingId;
      }

      id = R.id.tv_bottom_opt;
      BoldTextView bottomOptionText = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionText == null) {
        break missingId;
      }

      id = R.id.tv_style_first;
      BoldTextView firstStyleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (firstStyleTitleText == null) {
        break missingId;
      }

      id = R.id.tv_style_first_content;
      BoldTextView firstStyleContentText = ViewBindings.findChildViewById(rootView, id);
      if (firstStyleContentText == null) {
        break missingId;
      }

      id = R.id.tv_style_second;
      BoldTextView secondStyleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondStyleTitleText == null) {
        break missingId;
      }

      id = R.id.tv_style_second_distance;
      BoldTextView secondStyleDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (secondStyleDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_style_second_steps;
      BoldTextView secondStyleStepsText = ViewBindings.findChildViewById(rootView, id);
      if (secondStyleStepsText == null) {
        break missingId;
      }

      id = R.id.tv_style_third;
      BoldTextView thirdStyleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStyleTitleText == null) {
        break missingId;
      }

      // Checked for presence only, like the progress images, so the third style's calories text
      // has no field.
      id = R.id.tv_style_third_calories;
      BoldTextView tvStyleThirdCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleThirdCalories == null) {
        break missingId;
      }

      id = R.id.tv_style_third_distance;
      BoldTextView thirdStyleDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStyleDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_style_third_steps;
      BoldTextView thirdStyleStepsText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStyleStepsText == null) {
        break missingId;
      }

      // Most arguments share a type, so a swapped pair would still compile; the order here has to
      // match the constructor's parameter order.
      return new ActivityPermanentNotificationStyleBinding((ConstraintLayout) rootView,
          firstStyleLayout, secondStyleLayout, thirdStyleLayout, firstStyleImage, secondStyleImage,
          thirdStyleImage, bottomOptionText, firstStyleTitleText, firstStyleContentText,
          secondStyleTitleText, secondStyleDistanceText, secondStyleStepsText, thirdStyleTitleText,
          thirdStyleDistanceText, thirdStyleStepsText);
    }
    // Reached only through a break, when id still holds the value assigned just before the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
