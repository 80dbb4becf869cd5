/*
 * Binds the layout_train_fitness_ready_header layout: a ConstraintLayout root with a cover image,
 * a title and subtitle, machine, outer and sport texts, a training-data frame and two included
 * layouts. inflate passes the root to bind, which checks ten ids in order. bind hands the
 * ic_train_data and view_ad views to LayoutTrainDataBinding and LayoutNative1PlaceholderBinding,
 * so those parts arrive as nested bindings. The constructor stores its arguments, then fills a
 * second set of fields by looking ids up again under the root, including second nested bindings
 * for the two includes.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

public final class LayoutTrainFitnessReadyHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout trainDataLayout;

  @NonNull
  public final LayoutTrainDataBinding trainDataBinding;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView machineText;

  @NonNull
  public final TextView outerText;

  @NonNull
  public final TextView sportNumText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final BoldTextView title;

  /**
   * The ad area is held as a nested binding over the view_ad include, not as a raw view.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding adBinding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LayoutTrainDataBinding icTrainData;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvOuter;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public LayoutTrainFitnessReadyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout trainDataLayout, @NonNull LayoutTrainDataBinding trainDataBinding,
      @NonNull CoverImageView coverImage, @NonNull TextView machineText,
      @NonNull TextView outerText, @NonNull TextView sportNumText, @NonNull TextView subTitle,
      @NonNull BoldTextView title, @NonNull LayoutNative1PlaceholderBinding adBinding) {
    this.rootView = rootView;
    this.trainDataLayout = trainDataLayout;
    this.trainDataBinding = trainDataBinding;
    this.coverImage = coverImage;
    this.machineText = machineText;
    this.outerText = outerText;
    this.sportNumText = sportNumText;
    this.subTitle = subTitle;
    this.title = title;
    this.adBinding = adBinding;
    // A second call to LayoutTrainDataBinding.bind on the same include. The result is a distinct
    // object whose fields point at the same views as trainDataBinding.
    this.icTrainData = LayoutTrainDataBinding.bind(ViewBindings.findChildViewById(rootView, R.id.ic_train_data));
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    // The layout mixes camelCase ids (tvMachine, tvOuter, tvSportList, tvSportNum) with snake_case
    // ones, and each lookup must spell the id exactly as the layout does.
    this.tvMachine = ViewBindings.findChildViewById(rootView, R.id.tvMachine);
    this.tvOuter = ViewBindings.findChildViewById(rootView, R.id.tvOuter);
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    // Builds another placeholder binding over view_ad, sharing its views with adBinding.
    this.viewAd = LayoutNative1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainFitnessReadyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainFitnessReadyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; the parent, if any,
    // only sets layout params.
    View root = inflater.inflate(R.layout.layout_train_fitness_ready_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainFitnessReadyHeaderBinding bind(@NonNull View rootView) {
    // Checks the required children in order and reports the first missing id.
    int id;
    // Order of checks: fl_train_data, ic_train_data, iv_cover, tvMachine, tvOuter, tvSportList,
    // tvSportNum, tv_sub_title, tv_title, view_ad. The first null breaks out with id set to it.
    missingId: {
      id = R.id.fl_train_data;
      FrameLayout trainDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDataLayout == null) {
        break missingId;
      }

      id = R.id.ic_train_data;
      View icTrainData = ViewBindings.findChildViewById(rootView, id);
      if (icTrainData == null) {
        break missingId;
      }
      // The nested bind validates the include's own children immediately. A gap there throws with
      // the inner id before iv_cover is checked here.
      LayoutTrainDataBinding trainDataBinding = LayoutTrainDataBinding.bind(icTrainData);

      id = R.id.iv_cover;
      CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tvMachine;
      TextView machineText = ViewBindings.findChildViewById(rootView, id);
      if (machineText == null) {
        break missingId;
      }

      id = R.id.tvOuter;
      TextView outerText = ViewBindings.findChildViewById(rootView, id);
      if (outerText == null) {
        break missingId;
      }

      // tvSportList is required too; without it, bind fails before tvSportNum is looked up.
      id = R.id.tvSportList;
      TextView tvSportList = ViewBindings.findChildViewById(rootView, id);
      if (tvSportList == null) {
        break missingId;
      }

      id = R.id.tvSportNum;
      TextView sportNumText = ViewBindings.findChildViewById(rootView, id);
      if (sportNumText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The placeholder binding is created only after every plain view has been found.
      LayoutNative1PlaceholderBinding adBinding = LayoutNative1PlaceholderBinding.bind(viewAd);

      // The root is cast last, so missing-child errors take precedence over a root of the wrong
      // type.
      return new LayoutTrainFitnessReadyHeaderBinding((ConstraintLayout) rootView, trainDataLayout,
          trainDataBinding, coverImage, machineText, outerText, sportNumText, subTitle, title,
          adBinding);
    }
    // The numeric id is turned into its resource name to say which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
