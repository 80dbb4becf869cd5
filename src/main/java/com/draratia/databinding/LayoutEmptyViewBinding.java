/*
 * Binds the empty-view layout, whose root is a LinearLayoutCompat holding an icon, a content text
 * and a bold refresh text. bind looks up iv_icon, tv_content and tv_refresh in order and throws a
 * NullPointerException naming the first missing ID. When all three are found it passes them to the
 * constructor, which looks up the same three IDs again for the alias fields. inflate creates the
 * tree and defers to bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final BoldTextView refreshText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Shares the tv_content ID with contentText, so both names hold one view after bind.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BoldTextView tvRefresh;

  public LayoutEmptyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView contentText,
      @NonNull BoldTextView refreshText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.refreshText = refreshText;
    // These repeat bind's three lookups on the same root, so ivIcon, tvContent and tvRefresh match
    // iconImage, contentText and refreshText.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvRefresh = ViewBindings.findChildViewById(rootView, R.id.tv_refresh);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, with params taken from
    // parent. The manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // id changes before each lookup, so a break carries the ID that failed out of the block.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      // The refresh child must be a BoldTextView for the assignment to succeed.
      BoldTextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new LayoutEmptyViewBinding((LinearLayoutCompat) rootView, iconImage, contentText,
          refreshText);
    }
    // Example: a tree lacking tv_refresh passes the first two checks and reports the tv_refresh
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
