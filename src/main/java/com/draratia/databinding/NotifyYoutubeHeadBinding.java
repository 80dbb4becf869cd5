/*
 * Binds the notify_youtube_head layout. inflate builds the tree, may attach it to a parent, and
 * passes it to bind. bind requires iv_image and then tv_title, throws a NullPointerException
 * naming the first one absent, and otherwise constructs the binding. The constructor looks both
 * views up again from the root.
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

public final class NotifyYoutubeHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Does no checking of its own, so a root without these ids gives null fields; bind checks them
   * first.
   */
  public NotifyYoutubeHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyYoutubeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyYoutubeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the result is the layout's root, and attaches it below only when
    // asked.
    View root = inflater.inflate(R.layout.notify_youtube_head, parent, false);
    // parent must not be null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyYoutubeHeadBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the view that was missing when control leaves the
    // block.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both ids are found, and it throws
      // ClassCastException otherwise.
      return new NotifyYoutubeHeadBinding((LinearLayout) rootView);
    }
    // Reports the full resource name, for example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
