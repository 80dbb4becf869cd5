/*
 * Binds the activity_fitness_result layout to typed fields, including four included sub-layouts
 * that each get their own binding class. Both inflate overloads end in bind. bind looks up fifteen
 * ids in order, stops at the first missing one and throws with that id's resource name. For each
 * included layout, it first finds the include's root by id and then hands it to the matching
 * binding's bind. bind requires ll_bottom but does not pass it in; the constructor reads it again.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityFitnessResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * This is the nested binding for the layout included under view_after. Its inner views are
   * reached through this object, not as fields of this class.
   */
  @NonNull
  public final LayoutMotionAfterBinding viewAfter;

  @NonNull
  public final LayoutMotionCompleteBinding viewComplete;

  @NonNull
  public final LayoutMotionData1Binding viewData;

  @NonNull
  public final LayoutMotionHeartBinding viewHeart;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewP;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * The four included layouts are taken as their bindings rather than their root views. llBottom
   * is not a parameter and is fetched from rootView below. A caller building this directly gets
   * null there if rootView has no ll_bottom.
   */
  public ActivityFitnessResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMap, @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvHistory,
      @NonNull AppCompatTextView tvShare, @NonNull LayoutMotionAfterBinding viewAfter,
      @NonNull LayoutMotionCompleteBinding viewComplete, @NonNull LayoutMotionData1Binding viewData,
      @NonNull LayoutMotionHeartBinding viewHeart, @NonNull View viewLine, @NonNull View viewP) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.tvData = tvData;
    this.tvDate = tvDate;
    this.tvHistory = tvHistory;
    this.tvShare = tvShare;
    this.viewAfter = viewAfter;
    this.viewComplete = viewComplete;
    this.viewData = viewData;
    this.viewHeart = viewHeart;
    this.viewLine = viewLine;
    this.viewP = viewP;
    this.llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind's cast, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_fitness_result, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // For example, if tv_history is absent, fl_map through tv_date pass, id is set to tv_history,
    // and the break skips the constructor. The message then names tv_history.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_after;
      // The include's root is found by its own id before its binding is created. A missing include
      // is therefore reported here as view_after before the nested bind runs.
      View viewAfter = ViewBindings.findChildViewById(rootView, id);
      if (viewAfter == null) {
        break missingId;
      }
      // This method does not catch anything thrown inside the nested bind. Such a failure
      // propagates from this call instead of becoming this method's missing-id error.
      LayoutMotionAfterBinding binding_viewAfter = LayoutMotionAfterBinding.bind(viewAfter);

      id = R.id.view_complete;
      View viewComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewComplete == null) {
        break missingId;
      }
      // Same pattern as view_after: a missing include root is reported under view_complete, and
      // otherwise the root is wrapped by its own binding.
      LayoutMotionCompleteBinding binding_viewComplete = LayoutMotionCompleteBinding.bind(viewComplete);

      id = R.id.view_data;
      View viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }
      LayoutMotionData1Binding binding_viewData = LayoutMotionData1Binding.bind(viewData);

      id = R.id.view_heart;
      View viewHeart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeart == null) {
        break missingId;
      }
      LayoutMotionHeartBinding binding_viewHeart = LayoutMotionHeartBinding.bind(viewHeart);

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_p;
      View viewP = ViewBindings.findChildViewById(rootView, id);
      if (viewP == null) {
        break missingId;
      }

      // The four binding_ objects fill the nested-binding parameters in the constructor's order:
      // after, complete, data, heart. The root cast fails if the layout's root is not a
      // ConstraintLayout.
      return new ActivityFitnessResultBinding((ConstraintLayout) rootView, flMap, ivBg, ivClose,
          llTitle, tvData, tvDate, tvHistory, tvShare, binding_viewAfter, binding_viewComplete,
          binding_viewData, binding_viewHeart, viewLine, viewP);
    }
    // This is reached only via a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
