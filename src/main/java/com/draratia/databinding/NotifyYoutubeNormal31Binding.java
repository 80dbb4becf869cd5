/*
 * Binds the notify_youtube_normal_31 layout. inflate creates the tree, adds it to a parent only
 * when asked, and hands it to bind. bind checks iv_image and then tv_title, throws a
 * NullPointerException naming whichever is absent first, and otherwise returns the binding. The
 * constructor finds the two views once more and stores them.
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

public final class NotifyYoutubeNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only looks the views up; called directly with a root lacking either id, the matching field is
   * null.
   */
  public NotifyYoutubeNormal31Binding(@NonNull LinearLayout rootView) {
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
  public static NotifyYoutubeNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyYoutubeNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; the parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.notify_youtube_normal_31, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyYoutubeNormal31Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw below reports the view that failed.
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

      // Reached only when both views exist; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new NotifyYoutubeNormal31Binding((LinearLayout) rootView);
    }
    // Builds the message from the full resource name, for example one ending in id/iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
