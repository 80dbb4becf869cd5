/*
 * Wraps layout_train_result_share. inflate builds the tree and bind checks five children, turning
 * the included ic_train_data view into its own LayoutTrainDataBinding. The constructor stores
 * those views and then searches the root again for iv_logo and tv_name. Any exception from
 * LayoutTrainDataBinding.bind propagates out of this bind before the remaining ids are checked,
 * and getRoot hands back the ConstraintLayout for display.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

public final class LayoutTrainResultShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the included ic_train_data layout, through which its own views are reached.
   */
  @NonNull
  public final LayoutTrainDataBinding icTrainData;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final BoldTextView tvTitle;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * iv_logo and tv_name are not parameters; they are found again in rootView's descendants, so
   * each gets a second lookup even when bind has already found it.
   */
  public LayoutTrainResultShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTrainDataBinding icTrainData, @NonNull CoverImageView ivCover,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.icTrainData = icTrainData;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_train_result_share, parent, false);
    // parent must be non-null when attachToParent is true; the root is added after inflating so
    // that bind sees the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainResultShareBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the first missing child, and
    // getResourceName turns it into the message text.
    missingId: {
      id = R.id.ic_train_data;
      View icTrainData = ViewBindings.findChildViewById(rootView, id);
      if (icTrainData == null) {
        break missingId;
      }
      // The include is found as a plain View and bound here, before iv_cover is looked up, so an
      // exception from the nested bind comes first.
      LayoutTrainDataBinding binding_icTrainData = LayoutTrainDataBinding.bind(icTrainData);

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only four of the found views are passed in; the constructor recovers iv_logo and tv_name
      // by id.
      return new LayoutTrainResultShareBinding((ConstraintLayout) rootView, binding_icTrainData,
          ivCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
