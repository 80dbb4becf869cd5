/*
 * Binds the views of the activity_bmi_calculate_result2 layout to typed, final fields. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up each required child
 * by id in a fixed order, wraps included sub-layouts in their own binding objects, and only then
 * calls the constructor. If any required child is absent, bind throws a NullPointerException
 * naming that id, so it never returns a half-filled binding. The constructor then repeats three
 * lookups on the root to fill the id-named fields kept beside the passed-in ones.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.TextMoreView;

public final class ActivityBmiCalculateResult2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so a root of any other class fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvBf;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextMoreView tvTips;

  @NonNull
  public final BoldTextView tvWeight;

  /**
   * Binding over the included child with id viewAd, built in bind from that view; viewAd below
   * wraps the same view.
   */
  @NonNull
  public final LayoutNativeBig1PlaceholderBinding adPlaceholder;

  @NonNull
  public final LayoutBmiValueLevelBinding bmiValueLevel;

  @NonNull
  public final LayoutCommonNoNetworkBinding noNetwork;

  /**
   * Found under id viewScroll, the same id the constructor uses for viewScroll, so a binding made
   * by bind has both fields on one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LayoutNativeBig1PlaceholderBinding viewAd;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Only rootView is searched here, for tvMore, viewAd and viewScroll, so a caller other than bind
   * must pass a root that holds those three ids.
   */
  public ActivityBmiCalculateResult2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeight, @NonNull RecyclerView rvData,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvBf, @NonNull TextView tvDiff,
      @NonNull TextMoreView tvTips, @NonNull BoldTextView tvWeight,
      @NonNull LayoutNativeBig1PlaceholderBinding adPlaceholder,
      @NonNull LayoutBmiValueLevelBinding bmiValueLevel,
      @NonNull LayoutCommonNoNetworkBinding noNetwork, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.clWeight = clWeight;
    this.rvData = rvData;
    this.tvAdd = tvAdd;
    this.tvBf = tvBf;
    this.tvDiff = tvDiff;
    this.tvTips = tvTips;
    this.tvWeight = tvWeight;
    this.adPlaceholder = adPlaceholder;
    this.bmiValueLevel = bmiValueLevel;
    this.noNetwork = noNetwork;
    this.scrollView = scrollView;
    // bind has already required tvMore under this root, so this lookup finds a view for the
    // bindings it creates.
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tvMore);
    this.viewAd = LayoutNativeBig1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.viewAd));
    this.viewScroll = ViewBindings.findChildViewById(rootView, R.id.viewScroll);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiCalculateResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiCalculateResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // without attaching it; with a null parent no such parameters are made.
    View root = inflater.inflate(R.layout.activity_bmi_calculate_result2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBmiCalculateResult2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // Each step stores its id before searching, so on a break id holds exactly the id that was not
    // found. For example, with clWeight present and ivWeight absent, the block exits with id equal
    // to R.id.ivWeight.
    missingId: {
      id = R.id.clWeight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.ivWeight;
      AppCompatImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bf;
      AppCompatTextView tvBf = ViewBindings.findChildViewById(rootView, id);
      if (tvBf == null) {
        break missingId;
      }

      id = R.id.tvDiff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tvMore;
      // Requiring tvMore here makes the constructor's own tvMore lookup succeed for each binding
      // this method returns.
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextMoreView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTrain;
      BoldTextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      BoldTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.viewAd;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNativeBig1PlaceholderBinding adPlaceholder = LayoutNativeBig1PlaceholderBinding.bind(viewAd);

      id = R.id.view_chart;
      View viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }
      LayoutBmiValueLevelBinding bmiValueLevel = LayoutBmiValueLevelBinding.bind(viewChart);

      id = R.id.viewNoContent;
      View viewNoContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoContent == null) {
        break missingId;
      }
      LayoutCommonNoContentBinding.bind(viewNoContent);

      id = R.id.viewNoNetwork;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding noNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      id = R.id.viewScroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast runs only after all required children are found, so a root that is not a
      // ConstraintLayout gives a ClassCastException rather than the missing-view message.
      return new ActivityBmiCalculateResult2Binding((ConstraintLayout) rootView, clWeight, rvData,
          tvAdd, tvBf, tvDiff, tvTips, tvWeight, adPlaceholder, bmiValueLevel, noNetwork,
          scrollView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view's id as declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
