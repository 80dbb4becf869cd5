/*
 * Binds the notify_youtube_normal layout. inflate produces the tree, may attach it, and passes it
 * to bind. bind requires iv_image, iv_logo and tv_title in that order and throws a
 * NullPointerException naming the first one missing. When all three are present, it constructs the
 * binding, whose constructor looks up the same three views again and keeps every one of them.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyYoutubeNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fills the three fields by fresh lookups and checks nothing, so a root missing an id gives a
   * null field there.
   */
  public NotifyYoutubeNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyYoutubeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyYoutubeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; the parent, if any, only sets its layout
    // parameters.
    View root = inflater.inflate(R.layout.notify_youtube_normal, parent, false);
    // This branch calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyYoutubeNormalBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it is the id that could not be found.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A layout that has iv_image but not iv_logo fails here, and the exception names iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all three checks and throws ClassCastException for a root that is not
      // a LinearLayout.
      return new NotifyYoutubeNormalBinding((LinearLayout) rootView);
    }
    // The full resource name of the missing id, such as one ending in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
