/*
 * Binds the notify_step_new_64 layout, whose root is a LinearLayout holding an icon, a title text
 * and a content text. Both inflate methods end in bind, and bind can also be called on a view that
 * already exists. bind first confirms that every required child id is present, then the
 * constructor looks the same views up again and stores them in the final fields. If a child is
 * absent, bind throws a NullPointerException that names the id.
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

public final class NotifyStepNew64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Checks nothing itself, so a root without iv_icon, tv_content or tv_title leaves that field
   * null. Go through bind unless the root is known to hold those ids.
   */
  public NotifyStepNew64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyStepNew64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepNew64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent,
    // while the actual add happens in the next step. With attachToParent true, parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.notify_step_new_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepNew64Binding bind(@NonNull View rootView) {
    // Keeps the id checked most recently, so when a lookup fails the break leaves it naming that
    // exact view.
    int id;
    missingId: {
      // fl_btn must be present, and read as an ImageView, even though no field keeps it.
      id = R.id.fl_btn;
      ImageView flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException
      // before tv_content and tv_title are checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyStepNew64Binding((LinearLayout) rootView);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_title gives
    // "Missing required view with ID: <package>:id/tv_title". Only the first missing id, in check
    // order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
