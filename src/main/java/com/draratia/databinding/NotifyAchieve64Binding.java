/*
 * Binds the notify_achieve_64 layout, whose LinearLayout root holds a button frame, an icon and
 * content text. bind checks fl_btn, iv_icon, tv_btn and tv_content in that order and throws on the
 * first one absent. The constructor then keeps the frame and root and looks up the icon and
 * content again from the root for its public fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyAchieve64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * ivIcon and tvContent are found afresh in rootView, so they are non-null when the instance
   * comes from bind, which has already found both.
   */
  public NotifyAchieve64Binding(@NonNull FrameLayout buttonLayout,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAchieve64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyAchieve64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_achieve_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyAchieve64Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_btn;
      // Assigning to a typed local casts the found view, so a view with this id but another class
      // throws ClassCastException.
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a missing fl_btn or iv_icon is reported
      // before a non-LinearLayout root would throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new NotifyAchieve64Binding(buttonLayout, rootLayout);
    }
    // If only tv_content is absent, id still holds R.id.tv_content, so the message ends with its
    // full resource name, of the form package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
