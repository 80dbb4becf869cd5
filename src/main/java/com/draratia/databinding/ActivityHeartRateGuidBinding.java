/*
 * Binds the activity_heart_rate_guid layout. bind requires tv_desc, tv_know, tv_tips and tv_title,
 * in that order, and throws on the first one absent. It passes only the tv_know and tv_title views
 * to the constructor, which reads all four ids again from the root into the id-named fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityHeartRateGuidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From tv_know; with a root from bind, it is the same view as tvKnow.
   */
  @NonNull
  public final AppCompatTextView knowText;

  /**
   * From tv_title; with a root from bind, it is the same view as tvTitle.
   */
  @NonNull
  public final BoldTextView titleText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only two views are passed in, so tvDesc and tvTips get values solely from the id lookups
   * below.
   */
  public ActivityHeartRateGuidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView knowText, @NonNull BoldTextView titleText) {
    this.rootView = rootView;
    this.knowText = knowText;
    this.titleText = titleText;
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvKnow = ViewBindings.findChildViewById(rootView, R.id.tv_know);
    this.tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields fitting LayoutParams while still returning
    // the inflated root for bind.
    View root = inflater.inflate(R.layout.activity_heart_rate_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateGuidBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return means all four ids resolved. Otherwise id holds the first missing one:
    // for example, R.id.tv_tips when only tv_desc and tv_know exist.
    missingId: {
      id = R.id.tv_desc;
      // The tv_desc view found here is not passed on; it only proves the id exists.
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a ConstraintLayout but has all
      // four ids fails with ClassCastException here.
      return new ActivityHeartRateGuidBinding((ConstraintLayout) rootView, knowText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
