/*
 * Binds the layout_add_guide layout, a ConstraintLayout with a guide mask image, an image, an
 * add-now row, an add-record text and a guide title. bind checks those five in order and throws on
 * the first one absent. Otherwise it passes the add-now row, add-record text and guide title to
 * the constructor, which also fetches four views by id. inflate builds the tree unattached and
 * then calls bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutAddGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addNowLayout;

  @NonNull
  public final AppCompatTextView addRecord;

  @NonNull
  public final BoldTextView guide;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llAddNow;

  @NonNull
  public final AppCompatTextView tvAddRecord;

  @NonNull
  public final BoldTextView tvGuide;

  /**
   * bind supplies ll_add_now, tv_add_record and tv_guide in this order, so addNowLayout, addRecord
   * and guide hold the same views as llAddNow, tvAddRecord and tvGuide.
   */
  public LayoutAddGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addNowLayout, @NonNull AppCompatTextView addRecord,
      @NonNull BoldTextView guide) {
    this.rootView = rootView;
    this.addNowLayout = addNowLayout;
    this.addRecord = addRecord;
    this.guide = guide;
    // ivImage is reachable only through this lookup, which matches the iv_image view bind checked
    // second.
    this.ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
    this.llAddNow = ViewBindings.findChildViewById(rootView, R.id.ll_add_now);
    this.tvAddRecord = ViewBindings.findChildViewById(rootView, R.id.tv_add_record);
    this.tvGuide = ViewBindings.findChildViewById(rootView, R.id.tv_guide);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout parameters from it, while
    // attaching stays under attachToParent's control.
    View root = inflater.inflate(R.layout.layout_add_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_guide_mask comes first, so a layout missing it fails before iv_image is looked up.
      id = R.id.iv_guide_mask;
      AppCompatImageView ivGuideMask = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideMask == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_add_now;
      LinearLayout llAddNow = ViewBindings.findChildViewById(rootView, id);
      if (llAddNow == null) {
        break missingId;
      }

      id = R.id.tv_add_record;
      AppCompatTextView tvAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecord == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      BoldTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      return new LayoutAddGuideBinding((ConstraintLayout) rootView, llAddNow, tvAddRecord,
          tvGuide);
    }
    // For example, with tv_add_record absent the break leaves id at tv_add_record, and tv_guide is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
