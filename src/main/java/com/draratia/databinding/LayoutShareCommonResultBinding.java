/*
 * Binds the layout_share_common_result layout, whose LinearLayout root holds a content image and a
 * CommonShareBottomView. bind only checks that both exist, then passes just the root. The
 * constructor finds both views again by id, so it relies on the root already containing them.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.CommonShareBottomView;

public final class LayoutShareCommonResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final CommonShareBottomView viewShareBottom;

  /**
   * Relies on rootView containing iv_content and view_share_bottom, which bind checks before
   * calling it.
   */
  public LayoutShareCommonResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivContent = ViewBindings.findChildViewById(rootView, R.id.iv_content);
    this.viewShareBottom = ViewBindings.findChildViewById(rootView, R.id.view_share_bottom);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareCommonResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. If attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_share_common_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareCommonResultBinding bind(@NonNull View rootView) {
    // Records the id before each lookup, so after a break the throw names the first missing view,
    // with iv_content checked first.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.view_share_bottom;
      CommonShareBottomView viewShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewShareBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutShareCommonResultBinding((LinearLayout) rootView);
    }
    // For example, a missing view_share_bottom produces a message ending in id/view_share_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
