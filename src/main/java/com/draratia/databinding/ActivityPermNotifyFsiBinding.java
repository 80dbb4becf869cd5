/*
 * Wraps the activity_perm_notify_fsi layout, whose root is a ConstraintLayout, and exposes its two
 * page images, toolbar back image, panel and ViewPager2 as final fields. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first absent one; otherwise it passes the views it found to the
 * constructor. The constructor then repeats four of those lookups to fill the fields named after
 * the ids.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;

public final class ActivityPermNotifyFsiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageOneImage;

  @NonNull
  public final AppCompatImageView pageTwoImage;

  @NonNull
  public final AppCompatImageView toolbarBackImage;

  @NonNull
  public final LinearLayoutCompat prePanel;

  /**
   * Found under R.id.vp2, the last id bind checks.
   */
  @NonNull
  public final ViewPager2 pager;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivPage1;

  @NonNull
  public final AppCompatImageView ivPage2;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LinearLayoutCompat llyPre;

  /**
   * When reached through bind, ivPage1, ivPage2, ivToolbarBack and llyPre hold the same views as
   * the matching parameters, because both come from lookups of the same ids under the same root; a
   * direct call with other views would leave the two sets differing.
   */
  public ActivityPermNotifyFsiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageOneImage, @NonNull AppCompatImageView pageTwoImage,
      @NonNull AppCompatImageView toolbarBackImage, @NonNull LinearLayoutCompat prePanel,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pageOneImage = pageOneImage;
    this.pageTwoImage = pageTwoImage;
    this.toolbarBackImage = toolbarBackImage;
    this.prePanel = prePanel;
    this.pager = pager;
    this.ivPage1 = ViewBindings.findChildViewById(rootView, R.id.ivPage1);
    this.ivPage2 = ViewBindings.findChildViewById(rootView, R.id.ivPage2);
    this.ivToolbarBack = ViewBindings.findChildViewById(rootView, R.id.ivToolbarBack);
    this.llyPre = ViewBindings.findChildViewById(rootView, R.id.llyPre);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermNotifyFsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermNotifyFsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent; attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_perm_notify_fsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermNotifyFsiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPage1;
      AppCompatImageView pageOneImage = ViewBindings.findChildViewById(rootView, id);
      if (pageOneImage == null) {
        break missingId;
      }

      id = R.id.ivPage2;
      AppCompatImageView pageTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (pageTwoImage == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      AppCompatImageView toolbarBackImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImage == null) {
        break missingId;
      }

      id = R.id.llyPre;
      LinearLayoutCompat prePanel = ViewBindings.findChildViewById(rootView, id);
      if (prePanel == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException, after every lookup has succeeded.
      return new ActivityPermNotifyFsiBinding((ConstraintLayout) rootView, pageOneImage,
          pageTwoImage, toolbarBackImage, prePanel, pager);
    }
    // getResourceName gives a string of the form package:id/name, so a layout lacking ivPage2
    // yields a message ending in id/ivPage2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
