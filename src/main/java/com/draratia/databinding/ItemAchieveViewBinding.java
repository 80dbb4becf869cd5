/*
 * Binds the item_achieve_view layout and exposes five views: an icon, an image with id ivGet, and
 * three text views. bind checks all five in the order ivGet, iv_icon, tv_count, tv_desc, tv_name,
 * then builds the binding from the root alone. The constructor then finds each of the five again
 * by id.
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

public final class ItemAchieveViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivGet;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvName;

  /**
   * None of the five views is passed in; each is looked up again under rootView, with no null
   * check here. When called from bind, every id has already been found, so no field ends up null.
   */
  public ItemAchieveViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
    // This id is spelled ivGet in the layout, unlike the underscore ids used for the other four.
    this.ivGet = ViewBindings.findChildViewById(rootView, R.id.ivGet);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAchieveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchieveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. addView attaches the root when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_achieve_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id in the order ivGet, iv_icon, tv_count, tv_desc, tv_name. For
   * example, with tv_desc and tv_name both missing, only tv_desc is reported.
   */
  @NonNull
  public static ItemAchieveViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivGet;
      AppCompatImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast needs a ConstraintLayout root, and
      // the constructor repeats the lookups.
      return new ItemAchieveViewBinding((ConstraintLayout) rootView);
    }
    // The resource name of the id being looked up when the block was left becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
