/*
 * Binds the notify_step_new_head layout: a LinearLayout root with an icon and two texts, a title
 * and a content line. inflate builds the view tree and passes it to bind. bind checks the three
 * child ids in a fixed order and then calls the constructor, which finds the same three views
 * again and keeps them in its fields. A missing id stops the process with a NullPointerException
 * that carries that id's resource name.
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

public final class NotifyStepNewHeadBinding implements ViewBinding {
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
   * Finds each view by id under the given root without any null check. A root missing one of these
   * ids produces a null field, so bind, which checks first, is the guarded entry.
   */
  public NotifyStepNewHeadBinding(@NonNull LinearLayout rootView) {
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
  public static NotifyStepNewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout params. The view is
    // attached by hand afterwards and only when asked, which means a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.notify_step_new_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepNewHeadBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error below can name whichever view was not found.
    int id;
    missingId: {
      // The checks run in the order iv_icon, tv_content, tv_title. When several of these are
      // absent, the earliest one is the one reported.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail with ClassCastException at this point, after
      // iv_icon has already been found.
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

      return new NotifyStepNewHeadBinding((LinearLayout) rootView);
    }
    // Turns the numeric id into its package:id/name form, for example <package>:id/tv_content, so
    // the message identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
