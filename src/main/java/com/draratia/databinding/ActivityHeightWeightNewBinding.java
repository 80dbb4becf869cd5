/*
 * Gives typed access to the views of R.layout.activity_height_weight_new, using the same pattern:
 * inflate builds the tree, and bind checks each required id in order. bind then either builds the
 * binding or throws an exception naming the first id that is missing. Thirteen ids are required.
 * iv_edit_height, iv_edit_weight and ll_rule must exist but are kept in no field. tvDesc and
 * tvTitle are not constructor parameters; they are read from the root again by id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityHeightWeightNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llHeight;

  @NonNull
  public final ConstraintLayout llWeight;

  @NonNull
  public final BoldTextView tvHeight;

  @NonNull
  public final AppCompatButton tvOk;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final BoldTextView tvWeight;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final NestedScrollView viewScroll;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvDesc;

  /**
   * Like tvDesc, this is filled by a lookup in the constructor rather than passed in.
   */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Takes the root, the six child views bind keeps and the ad binding. tvDesc and tvTitle are
   * looked up under rootView instead, so a direct caller must supply a root that contains them.
   */
  public ActivityHeightWeightNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llHeight, @NonNull ConstraintLayout llWeight,
      @NonNull BoldTextView tvHeight, @NonNull AppCompatButton tvOk,
      @NonNull AppCompatTextView tvSkip, @NonNull BoldTextView tvWeight,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.tvHeight = tvHeight;
    this.tvOk = tvOk;
    this.tvSkip = tvSkip;
    this.tvWeight = tvWeight;
    this.viewAd = viewAd;
    this.viewScroll = viewScroll;
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightWeightNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightWeightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only to resolve the root's layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_height_weight_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_edit_height through view_scroll in a fixed order. A ClassCastException is thrown if
   * a found view has the right id but not the expected type.
   */
  @NonNull
  public static ActivityHeightWeightNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each check, so a break leaves it on the missing view. For example, if
    // iv_edit_height is absent, the first check breaks and the message names iv_edit_height before
    // any later id is examined.
    missingId: {
      // The two edit icons must be present, but no field keeps them.
      id = R.id.iv_edit_height;
      AppCompatImageView ivEditHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivEditHeight == null) {
        break missingId;
      }

      id = R.id.iv_edit_weight;
      AppCompatImageView ivEditWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWeight == null) {
        break missingId;
      }

      id = R.id.ll_height;
      ConstraintLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      ConstraintLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_height;
      BoldTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // tv_title has to pass this check, but the local is dropped; the constructor finds the same
      // view again.
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      BoldTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Wraps view_ad in its nested binding, so callers get that layout's fields through viewAd.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityHeightWeightNewBinding((LinearLayout) rootView, llHeight, llWeight,
          tvHeight, tvOk, tvSkip, tvWeight, binding_viewAd, viewScroll);
    }
    // Reached only by a break. The full resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
