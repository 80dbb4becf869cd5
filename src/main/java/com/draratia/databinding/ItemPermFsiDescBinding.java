/*
 * Binds an inflated item_perm_fsi_desc layout, rooted in a ConstraintLayout, to an icon image view
 * and a content text view. Inflation always passes through bind, which stops at the first of
 * ivIcon and tvContent it cannot find. Only when both exist does it build the binding, and the
 * constructor then looks both views up again by id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemPermFsiDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Only the root is passed in, so both fields come from fresh lookups; calling this directly with
   * a root that lacks either id skips bind's check.
   */
  public ItemPermFsiDescBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermFsiDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermFsiDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_perm_fsi_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermFsiDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each found view is held in a local just for the null test; the binding itself is built from
    // the root alone.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemPermFsiDescBinding((ConstraintLayout) rootView);
    }
    // id still holds the id whose lookup failed, for example R.id.tvContent when only the icon was
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
