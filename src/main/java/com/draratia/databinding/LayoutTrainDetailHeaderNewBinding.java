/*
 * Binds the layout_train_detail_header_new layout: a ConstraintLayout root with a cover image, a
 * title, a subtitle and a frame for training data. The views under ic_train_data and view_ad are
 * handed to nested bindings, so the header holds a LayoutTrainDataBinding and a
 * LayoutNative1PlaceholderBinding instead of raw views. inflate passes the new root to bind, which
 * checks every required id in a fixed order and then calls the constructor. The constructor stores
 * its arguments, then looks the same ids up again into a second set of fields.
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

public final class LayoutTrainDetailHeaderNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout trainDataLayout;

  @NonNull
  public final LayoutTrainDataBinding trainDataBinding;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final LayoutNative1PlaceholderBinding adBinding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LayoutTrainDataBinding icTrainData;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public LayoutTrainDetailHeaderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout trainDataLayout, @NonNull LayoutTrainDataBinding trainDataBinding,
      @NonNull CoverImageView coverImage, @NonNull TextView subTitle, @NonNull BoldTextView title,
      @NonNull LayoutNative1PlaceholderBinding adBinding) {
    this.rootView = rootView;
    this.trainDataLayout = trainDataLayout;
    this.trainDataBinding = trainDataBinding;
    this.coverImage = coverImage;
    this.subTitle = subTitle;
    this.title = title;
    this.adBinding = adBinding;
    // bind is called a second time on the ic_train_data view. icTrainData and trainDataBinding are
    // different objects, but both point at the same child views of that include.
    this.icTrainData = LayoutTrainDataBinding.bind(ViewBindings.findChildViewById(rootView, R.id.ic_train_data));
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    // A second LayoutNative1PlaceholderBinding over the view_ad child; it shares its views with
    // adBinding.
    this.viewAd = LayoutNative1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainDetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainDetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs. Passing
    // the parent here still lets it generate layout params for the root.
    View root = inflater.inflate(R.layout.layout_train_detail_header_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainDetailHeaderNewBinding bind(@NonNull View rootView) {
    // Checks the required children in order and reports the first missing id.
    int id;
    // Lookups run in order (fl_train_data, ic_train_data, iv_cover, tv_sub_title, tv_title,
    // view_ad). Any null breaks out with id naming that view.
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
      // The inner bind checks the included layout's own children right away. A gap inside it
      // throws that binding's own missing-id exception before iv_cover is looked at.
      LayoutTrainDataBinding trainDataBinding = LayoutTrainDataBinding.bind(icTrainData);

      id = R.id.iv_cover;
      CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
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
      // Binding the ad placeholder happens last, after all plain children are confirmed.
      LayoutNative1PlaceholderBinding adBinding = LayoutNative1PlaceholderBinding.bind(viewAd);

      // The cast to ConstraintLayout is deferred to this point, so missing children are reported
      // before a wrong root type surfaces as ClassCastException.
      return new LayoutTrainDetailHeaderNewBinding((ConstraintLayout) rootView, trainDataLayout,
          trainDataBinding, coverImage, subTitle, title, adBinding);
    }
    // The numeric id is resolved to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
