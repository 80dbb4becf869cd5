/*
 * Binds the activity_fitness_guide layout to typed fields: a background image, a close image, a
 * step progress bar, a content text and a next control. inflate builds the tree and passes its
 * root to bind. bind looks up five ids in order and passes every found view straight to the
 * constructor, which only stores them. A missing id stops binding with a NullPointerException that
 * names it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityFitnessGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ContentLoadingProgressBar proStep;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Every field arrives as an argument, so this does no lookups. Its argument order has to match
   * the call in bind.
   */
  public ActivityFitnessGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull AppCompatImageView ivClose,
      @NonNull ContentLoadingProgressBar proStep, @NonNull BoldTextView tvContent,
      @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.proStep = proStep;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root fitting layout parameters. If attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_fitness_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessGuideBinding bind(@NonNull View rootView) {
    int id;
    // The id is saved before each lookup, so the break reports the first view not found. For
    // example, if iv_bg and iv_close are present but pro_step is missing, the message names
    // pro_step.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pro_step;
      ContentLoadingProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast, or it throws ClassCastException.
      return new ActivityFitnessGuideBinding((ConstraintLayout) rootView, ivBg, ivClose, proStep,
          tvContent, tvNext);
    }
    // getResourceName gives the missing id's full package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
