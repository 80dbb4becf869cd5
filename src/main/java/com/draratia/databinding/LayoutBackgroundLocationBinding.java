/*
 * Wraps the layout_background_location layout, whose views are a close icon, another icon, a
 * description and a bold title. inflate creates the tree and calls bind. bind checks four child
 * ids in order and hands the iv_close view to the constructor. The constructor fills the remaining
 * fields by looking each id up again. The first missing id causes a NullPointerException naming
 * it.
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

public final class LayoutBackgroundLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * closeIcon is passed in from the iv_close lookup, and ivClose looks up iv_close again, so both
   * fields refer to one view. The other three fields are non-null only when their ids exist under
   * the root.
   */
  public LayoutBackgroundLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done just below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_background_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackgroundLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still names the view that was not
      // found.
      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The view found under iv_icon is only checked here. The ivIcon field gets it through a
      // second lookup in the constructor.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // checks pass.
      return new LayoutBackgroundLocationBinding((ConstraintLayout) rootView, closeIcon);
    }
    // Reached only by a break. The resource name of the stored id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
