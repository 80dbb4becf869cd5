/*
 * Binds the home-screen achievement card: an icon, a level progress bar, description and action
 * texts, and a title. inflate inflates that layout and calls bind, which checks six ids in
 * alphabetical order and throws a NullPointerException naming the first missing one. bind passes
 * five of those views to the constructor. The constructor finds tvTitle itself with a separate
 * lookup under R.id.tv_title. All fields are final, so the binding always reflects the tree it was
 * made from.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHomeAchieveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ContentLoadingProgressBar proLevel;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Takes every checked view except the title, which is looked up below instead of passed in.
   */
  public LayoutHomeAchieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ContentLoadingProgressBar proLevel,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.proLevel = proLevel;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvView = tvView;
    // On the bind path, tv_title has already been confirmed as a BoldTextView, so this second
    // search returns that same view.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is left to the explicit addView so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_home_achieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAchieveBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break leaves it on the missing view for the error
    // message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pro_level;
      // pro_level must be a ContentLoadingProgressBar; the generic lookup casts to the declared
      // type, so a different widget under this id fails with ClassCastException.
      ContentLoadingProgressBar proLevel = ViewBindings.findChildViewById(rootView, id);
      if (proLevel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tvTitle is checked so that a missing title still stops bind, even though this local is not
      // passed to the constructor.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutHomeAchieveBinding((ConstraintLayout) rootView, ivIcon, proLevel, tvDesc,
          tvMore, tvView);
    }
    // For example, if every lookup up to tv_more succeeds and tv_title fails, id is R.id.tv_title,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
