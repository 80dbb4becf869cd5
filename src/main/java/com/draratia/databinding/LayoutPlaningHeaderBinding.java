/*
 * Holds typed references to the views of the layout_planing_header layout, so callers reach them
 * as fields instead of searching by id. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up every required id in a fixed order, stops at the first one that is
 * absent, and throws with that id's resource name. Only when every lookup succeeds does bind call
 * the constructor, which stores the found views in final fields. getRoot then hands back the
 * ConstraintLayout root, so a binding made by bind never has a missing view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.NestedScrollableHost;

public final class LayoutPlaningHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same view that was passed to bind; bind casts it, so the
   * layout's top element must be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so callers can
   * show or hide that set of views in one call.
   */
  public final Group groupArticle;

  public final Group groupScience;

  public final AppCompatImageView ivExpirationHintClose;

  public final LinearLayout llExpirationHint;

  public final LinearLayout llMustOver;

  public final LinearLayout llRest;

  public final LinearLayout llScienceChange;

  public final RecyclerView rvCourse;

  public final BoldTextView tvArticleMore;

  public final TextView tvExpirationHint;

  public final TextView tvMustOverClose;

  public final TextView tvProgress;

  public final TextView tvScienceContent;

  public final TextView tvScienceTitle;

  public final TextView tvSeeReport;

  public final TextView tvTitle;

  public final View viewArticle;

  public final ViewPager2 vpDate;

  /**
   * Stores the views exactly as given, with no lookup or check of its own. bind supplies them in
   * this parameter order, so the argument list here and the call in bind must change together.
   */
  public LayoutPlaningHeaderBinding(ConstraintLayout rootView, Group groupArticle,
      Group groupScience, AppCompatImageView ivExpirationHintClose,
      LinearLayout llExpirationHint, LinearLayout llMustOver,
      LinearLayout llRest, LinearLayout llScienceChange,
      RecyclerView rvCourse, BoldTextView tvArticleMore,
      TextView tvExpirationHint, TextView tvMustOverClose,
      TextView tvProgress, TextView tvScienceContent,
      TextView tvScienceTitle, TextView tvSeeReport, TextView tvTitle,
      View viewArticle, ViewPager2 vpDate) {
    this.rootView = rootView;
    this.groupArticle = groupArticle;
    this.groupScience = groupScience;
    this.ivExpirationHintClose = ivExpirationHintClose;
    this.llExpirationHint = llExpirationHint;
    this.llMustOver = llMustOver;
    this.llRest = llRest;
    this.llScienceChange = llScienceChange;
    this.rvCourse = rvCourse;
    this.tvArticleMore = tvArticleMore;
    this.tvExpirationHint = tvExpirationHint;
    this.tvMustOverClose = tvMustOverClose;
    this.tvProgress = tvProgress;
    this.tvScienceContent = tvScienceContent;
    this.tvScienceTitle = tvScienceTitle;
    this.tvSeeReport = tvSeeReport;
    this.tvTitle = tvTitle;
    this.viewArticle = viewArticle;
    this.vpDate = vpDate;
  }

  /**
   * Returns the root stored at construction, which for a binding made by bind is the view bind was
   * given.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaningHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // done separately, so the view handed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_planing_header, parent, false);
    // Callers that ask to attach must pass a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaningHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still set to the missing view. For example, if R.id.tvTitle is absent, every
    // earlier lookup has passed and the message names tvTitle.
    missingId: {
      // Some views, such as this barrier, are looked up only so that bind fails when they are
      // absent; they are not passed to the constructor.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.groupArticle;
      Group groupArticle = ViewBindings.findChildViewById(rootView, id);
      if (groupArticle == null) {
        break missingId;
      }

      id = R.id.groupScience;
      Group groupScience = ViewBindings.findChildViewById(rootView, id);
      if (groupScience == null) {
        break missingId;
      }

      id = R.id.ivExpirationHintClose;
      AppCompatImageView ivExpirationHintClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExpirationHintClose == null) {
        break missingId;
      }

      id = R.id.ivMustOver;
      AppCompatImageView ivMustOver = ViewBindings.findChildViewById(rootView, id);
      if (ivMustOver == null) {
        break missingId;
      }

      id = R.id.llExpirationHint;
      LinearLayout llExpirationHint = ViewBindings.findChildViewById(rootView, id);
      if (llExpirationHint == null) {
        break missingId;
      }

      id = R.id.llMustOver;
      LinearLayout llMustOver = ViewBindings.findChildViewById(rootView, id);
      if (llMustOver == null) {
        break missingId;
      }

      id = R.id.llRest;
      LinearLayout llRest = ViewBindings.findChildViewById(rootView, id);
      if (llRest == null) {
        break missingId;
      }

      id = R.id.llScienceChange;
      LinearLayout llScienceChange = ViewBindings.findChildViewById(rootView, id);
      if (llScienceChange == null) {
        break missingId;
      }

      id = R.id.llScienceContent;
      LinearLayout llScienceContent = ViewBindings.findChildViewById(rootView, id);
      if (llScienceContent == null) {
        break missingId;
      }

      id = R.id.nsDate;
      NestedScrollableHost nsDate = ViewBindings.findChildViewById(rootView, id);
      if (nsDate == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      BoldTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvArticleMore;
      BoldTextView tvArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleMore == null) {
        break missingId;
      }

      id = R.id.tvExpirationHint;
      TextView tvExpirationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationHint == null) {
        break missingId;
      }

      id = R.id.tvMustOver;
      TextView tvMustOver = ViewBindings.findChildViewById(rootView, id);
      if (tvMustOver == null) {
        break missingId;
      }

      id = R.id.tvMustOverClose;
      TextView tvMustOverClose = ViewBindings.findChildViewById(rootView, id);
      if (tvMustOverClose == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvScience;
      BoldTextView tvScience = ViewBindings.findChildViewById(rootView, id);
      if (tvScience == null) {
        break missingId;
      }

      id = R.id.tvScienceContent;
      TextView tvScienceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScienceContent == null) {
        break missingId;
      }

      id = R.id.tvScienceTitle;
      TextView tvScienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScienceTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeReport;
      TextView tvSeeReport = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewArticle;
      View viewArticle = ViewBindings.findChildViewById(rootView, id);
      if (viewArticle == null) {
        break missingId;
      }

      id = R.id.viewWeek;
      View viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }
      // The nested week layout is bound from viewWeek during this same pass, before the remaining
      // vpDate lookup and before the constructor runs.
      LayoutWeekBinding.bind(viewWeek);

      id = R.id.vpDate;
      ViewPager2 vpDate = ViewBindings.findChildViewById(rootView, id);
      if (vpDate == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type fails here with a
      // ClassCastException even when every id was found.
      return new LayoutPlaningHeaderBinding((ConstraintLayout) rootView, groupArticle, groupScience,
          ivExpirationHintClose, llExpirationHint, llMustOver, llRest, llScienceChange, rvCourse,
          tvArticleMore, tvExpirationHint, tvMustOverClose, tvProgress, tvScienceContent,
          tvScienceTitle, tvSeeReport, tvTitle, viewArticle, vpDate);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, for example "Missing required view with
    // ID: <package>:id/vpDate" when vpDate is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
