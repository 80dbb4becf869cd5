/*
 * Binds the notify_achieve_normal_31 layout, a LinearLayout root with a button frame, a bottom
 * image, an icon, a background and two texts. bind walks six ids in order: fl_btn, iv_bottom,
 * iv_icon, rl_background, tv_btn, tv_content. It throws on the first absent one and otherwise
 * builds the instance. The constructor keeps the frame and root and fills ivBottom, ivIcon and
 * tvContent by looking them up again in the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyAchieveNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * The three views are searched for again here instead of being passed in, so their non-null
   * state rests on bind having found them.
   */
  public NotifyAchieveNormal31Binding(@NonNull FrameLayout buttonLayout,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.ivBottom = ViewBindings.findChildViewById(rootView, R.id.iv_bottom);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAchieveNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyAchieveNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets up layout params here; attaching waits for attachToParent,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_achieve_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyAchieveNormal31Binding bind(@NonNull View rootView) {
    int id;
    // Each break exits the labelled block with id set to the lookup that failed, skipping the
    // construction.
    missingId: {
      id = R.id.fl_btn;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_background;
      // rl_background must exist as a RelativeLayout: a view of another class under this id throws
      // ClassCastException at this assignment, and none throws NullPointerException below.
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      // Casting here, after four lookups, means a missing earlier view is reported before a
      // non-LinearLayout root fails the cast.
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

      return new NotifyAchieveNormal31Binding(buttonLayout, rootLayout);
    }
    // If fl_btn and tv_content are both absent, id holds R.id.fl_btn, the first one tried, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
