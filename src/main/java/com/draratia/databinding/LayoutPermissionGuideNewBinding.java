/*
 * Inflates layout_permission_guide_new and exposes its RelativeLayout root with one ImageView and
 * one TextView, each reachable under two field names. bind finds both views by id and passes them
 * to the constructor. The constructor also looks them up again under root to fill the id-named
 * fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutPermissionGuideNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView openText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivPermissionGuideClose;

  @NonNull
  public final TextView tvOpen;

  /**
   * closeButton and openText come from bind. The constructor then searches root with the same two
   * ids, so ivPermissionGuideClose and tvOpen end up as the same views as closeButton and
   * openText.
   */
  public LayoutPermissionGuideNewBinding(@NonNull RelativeLayout root,
      @NonNull ImageView closeButton, @NonNull TextView openText) {
    this.root = root;
    this.closeButton = closeButton;
    this.openText = openText;
    this.ivPermissionGuideClose = ViewBindings.findChildViewById(root, R.id.iv_permission_guide_close);
    this.tvOpen = ViewBindings.findChildViewById(root, R.id.tv_open);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPermissionGuideNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionGuideNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is separate, so bind receives the inflated
    // root.
    View root = inflater.inflate(R.layout.layout_permission_guide_new, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionGuideNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close icon's id is checked first, so it is the one reported if both views are missing.
      id = R.id.iv_permission_guide_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutPermissionGuideNewBinding((RelativeLayout) rootView, closeButton, openText);
    }
    // The message carries the full package:type/entry name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
