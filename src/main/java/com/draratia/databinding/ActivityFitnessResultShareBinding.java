/*
 * Gives typed access to the views of the fitness result share screen. The `inflate` methods
 * inflate the layout and pass its root to `bind`. `bind` looks up each required child by id and
 * passes the found views to the constructor for storage. The first missing view stops `bind` with
 * an exception naming its id.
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
import androidx.viewpager.widget.ViewPager;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Implementing `ViewBinding` lets callers reach the root through `getRoot`. All fields are final
 * and assigned once.
 */
public final class ActivityFitnessResultShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flViewpager;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final BoldTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the given views without checks; only `bind` verifies that they were found.
   */
  public ActivityFitnessResultShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flViewpager, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayout llInstagram,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llSave, @NonNull LinearLayout llX,
      @NonNull BoldTextView tvDesc, @NonNull BoldTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flViewpager = flViewpager;
    this.ivBack = ivBack;
    this.llFacebook = llFacebook;
    this.llInstagram = llInstagram;
    this.llMore = llMore;
    this.llSave = llSave;
    this.llX = llX;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which `bind`
    // needs. If `attachToParent` is true, the parent must be non-null because `addView` is called
    // on it.
    View root = inflater.inflate(R.layout.activity_fitness_result_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessResultShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.flViewpager;
      FrameLayout flViewpager = ViewBindings.findChildViewById(rootView, id);
      if (flViewpager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_instagram;
      LinearLayout llInstagram = ViewBindings.findChildViewById(rootView, id);
      if (llInstagram == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_x;
      LinearLayout llX = ViewBindings.findChildViewById(rootView, id);
      if (llX == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // `tv_share_to` must exist for `bind` to succeed, but no field keeps it.
      id = R.id.tv_share_to;
      AppCompatTextView tvShareTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens after all lookups succeed, so a root other than a `ConstraintLayout`
      // fails with a `ClassCastException` instead of the missing-view message.
      return new ActivityFitnessResultShareBinding((ConstraintLayout) rootView, flViewpager, ivBack,
          llFacebook, llInstagram, llMore, llSave, llX, tvDesc, tvTitle, viewPager);
    }
    // Example: if `ll_save` is missing, the views from `flViewpager` through `ll_more` are found,
    // then `id` becomes `R.id.ll_save` and the `break` lands here. The message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
