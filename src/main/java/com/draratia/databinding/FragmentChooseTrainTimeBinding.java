/*
 * Wraps the train time layout: a more-info view, four text views, a title kept by id, and a nested
 * binding for the seekbar section. bind first finds clSeekbarTime and builds its sub-binding
 * through LayoutSeekbarPointTimeBinding.bind. It then casts the root and checks the remaining five
 * ids in order, throwing an exception with the name of the first one absent.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.TextMoreView;

public final class FragmentChooseTrainTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a sub-binding built from the clSeekbarTime view. The seekbar's inner views are reached
   * through it, not directly from this class.
   */
  @NonNull
  public final LayoutSeekbarPointTimeBinding seekbarTimeBinding;

  @NonNull
  public final TextMoreView textMoreView;

  @NonNull
  public final TextView tvDurationLong;

  @NonNull
  public final TextView tvTargetLoseCal;

  @NonNull
  public final TextView tvWeekLoseWeight;

  @NonNull
  public final TextView tvWeekWeight;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  public FragmentChooseTrainTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSeekbarPointTimeBinding seekbarTimeBinding,
      @NonNull TextMoreView textMoreView, @NonNull TextView tvDurationLong,
      @NonNull TextView tvTargetLoseCal, @NonNull TextView tvWeekLoseWeight,
      @NonNull TextView tvWeekWeight) {
    this.rootView = rootView;
    this.seekbarTimeBinding = seekbarTimeBinding;
    this.textMoreView = textMoreView;
    this.tvDurationLong = tvDurationLong;
    this.tvTargetLoseCal = tvTargetLoseCal;
    this.tvWeekLoseWeight = tvWeekLoseWeight;
    this.tvWeekWeight = tvWeekWeight;
    // Fetched again from the root instead of being passed in. Through bind, tvTitle was already
    // checked, so this returns that view.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTrainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTrainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_choose_train_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTrainTimeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported
    int id;
    missingId: {
      id = R.id.clSeekbarTime;
      View clSeekbarTime = ViewBindings.findChildViewById(rootView, id);
      if (clSeekbarTime == null) {
        break missingId;
      }
      // The sub-binding is built before the other ids are checked. If a later id is absent, the
      // sub-binding is dropped along with the exception.
      LayoutSeekbarPointTimeBinding seekbarTimeBinding = LayoutSeekbarPointTimeBinding.bind(clSeekbarTime);
      // The cast follows the first lookup. A missing clSeekbarTime reports the missing-view error
      // whatever the root type; after that point, a wrong type gives a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textMoreView;
      TextMoreView textMoreView = ViewBindings.findChildViewById(rootView, id);
      if (textMoreView == null) {
        break missingId;
      }

      id = R.id.tvDurationLong;
      TextView tvDurationLong = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLong == null) {
        break missingId;
      }

      id = R.id.tvTargetLoseCal;
      TextView tvTargetLoseCal = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLoseCal == null) {
        break missingId;
      }

      // tvTitle is required here but not passed on, because the constructor looks it up again.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekLoseWeight;
      TextView tvWeekLoseWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekLoseWeight == null) {
        break missingId;
      }

      id = R.id.tvWeekWeight;
      TextView tvWeekWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekWeight == null) {
        break missingId;
      }

      return new FragmentChooseTrainTimeBinding(rootLayout, seekbarTimeBinding,
          textMoreView, tvDurationLong, tvTargetLoseCal, tvWeekLoseWeight, tvWeekWeight);
    }
    // id names the lookup that failed. For example, if only tvWeekWeight is absent, the message
    // names tvWeekWeight after the five earlier ids pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
