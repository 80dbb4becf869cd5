/*
 * Gives typed access to the views of the activity_app_widget_guide layout. inflate builds the view
 * tree and passes it to bind. bind checks fourteen ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does
 * bind call the constructor with the root and four views. The constructor stores those views and
 * searches the root again under four ids. As a result, backImageView and ivBack, titleLayout and
 * llTitle, and knowTextView and tvKnow each come from the same id, while tvDate is filled only by
 * that second search.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityAppWidgetGuideBinding implements ViewBinding {
  /**
   * The layout's top view. bind fills it by casting the inflated root to ConstraintLayout, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView knowTextView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvKnow;

  /**
   * Stores the given views unchanged, then searches rootView for iv_back, ll_title, tv_date and
   * tv_know. The id-named fields therefore come from rootView's tree rather than from the
   * arguments. When bind calls this, the searches repeat lookups that already succeeded on the
   * same tree.
   */
  public ActivityAppWidgetGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView knowTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.animationView = animationView;
    this.titleLayout = titleLayout;
    this.knowTextView = knowTextView;
    this.ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    this.llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
    // bind requires tv_date to exist but does not pass it in, so this search is the only place the
    // field gets its view.
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvKnow = ViewBindings.findChildViewById(rootView, R.id.tv_know);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is always passed with attach set to false, so the inflater can use parent to build
    // the root's layout params while attaching stays a separate step. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_widget_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the id that failed, and the lines after the
    // block turn it into the error. A fully successful pass returns from inside the block and
    // never reaches them.
    missingId: {
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView knowTextView = ViewBindings.findChildViewById(rootView, id);
      if (knowTextView == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_one_desc;
      TextView tvStepOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneDesc == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_three_desc;
      TextView tvStepThreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThreeDesc == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_step_two_desc;
      TextView tvStepTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoDesc == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      BoldTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // The cast comes after all fourteen lookups. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException only once every id has been found.
      return new ActivityAppWidgetGuideBinding((ConstraintLayout) rootView, backImageView,
          animationView, titleLayout, knowTextView);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing lav produces
    // a message ending in :id/lav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
