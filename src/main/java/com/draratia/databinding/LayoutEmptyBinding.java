/*
 * Binds a simple empty-state layout, a ConstraintLayout with an icon, a content text and a refresh
 * text, to typed fields. bind checks the IDs ivIcon, tvContent and tvRefresh in that order and
 * throws a NullPointerException naming the first missing one. Otherwise it passes all three views
 * to the constructor, which also looks the same three IDs up again to fill the alias fields.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView refreshText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Found by the tvContent ID, the same view that bind passes in as contentText.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefresh;

  public LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull TextView contentText,
      @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.refreshText = refreshText;
    // All three alias lookups repeat bind's IDs, so after bind ivIcon, tvContent and tvRefresh
    // equal iconImage, contentText and refreshText.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    this.tvRefresh = ViewBindings.findChildViewById(rootView, R.id.tvRefresh);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps bind working on the layout's own root while still taking layout params from parent.
    // Attaching is manual and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // On a break, id is the ID that was not found; a complete pass returns from within the block.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, iconImage, contentText,
          refreshText);
    }
    // Example: with ivIcon present but tvContent missing, the message names the tvContent
    // resource, and tvRefresh is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
