/*
 * Binds the views of the layout_home_set_goal_top layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind checks that four child ids exist and then calls the
 * constructor. The constructor stores the views it is given and looks up the id-named fields a
 * second time.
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

public final class LayoutHomeSetGoalTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id iv_close, the same view that ivClose holds.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Holds the view with id tv_set, the same view that tvSet holds.
   */
  @NonNull
  public final AppCompatTextView setLabel;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvSet;

  @NonNull
  public final BoldTextView tvTitle;

  public LayoutHomeSetGoalTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView setLabel) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.setLabel = setLabel;
    // These lookups search the children of rootView. When the binding comes from bind, each of
    // these ids was already found, so the fields are filled.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvSet = ViewBindings.findChildViewById(rootView, R.id.tv_set);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSetGoalTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSetGoalTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // rather than the layout's own root. Attaching is done by hand below, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.layout_home_set_goal_top, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSetGoalTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      // Example: if iv_close and iv_icon are found but tv_set is not, id holds R.id.tv_set when
      // the break leaves the block, so the message names tv_set.
      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_set;
      AppCompatTextView setLabel = ViewBindings.findChildViewById(rootView, id);
      if (setLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must be a BoldTextView; any other view type under that id fails this assignment
      // with a ClassCastException.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws. ivIcon and tvTitle are only
      // checked here; the constructor finds them again by id.
      return new LayoutHomeSetGoalTopBinding((ConstraintLayout) rootView, closeIcon, setLabel);
    }
    // id still holds the first id that was not found, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
