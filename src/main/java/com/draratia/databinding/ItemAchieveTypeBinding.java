/*
 * Binds the item_achieve_type layout and exposes ivIcon and tvCount. bind requires those two views
 * plus view_pro, a ContentLoadingProgressBar that gets no field. It then builds the binding from
 * the root alone, and the constructor looks the two kept views up again by id.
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

public final class ItemAchieveTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * Takes only the root and re-finds both views by id, without a null check of its own. Through
   * bind, both ids are known to exist by the time this runs.
   */
  public ItemAchieveTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAchieveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchieveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used to build the root's layout params. The root is added to it
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_achieve_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_icon, tv_count and view_pro in that order and reports the first absent one. For
   * example, with only view_pro missing, the first two lookups pass and the message names
   * view_pro.
   */
  @NonNull
  public static ItemAchieveTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.view_pro;
      ContentLoadingProgressBar viewPro = ViewBindings.findChildViewById(rootView, id);
      if (viewPro == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The progress bar found above is not passed on.
      return new ItemAchieveTypeBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the package:type/entry form of whichever id was set last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
