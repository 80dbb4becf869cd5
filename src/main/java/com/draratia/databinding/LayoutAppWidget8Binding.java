/*
 * Wraps the layout_app_widget_8 layout in typed view fields. inflate builds the view tree and
 * hands its root to bind. bind checks six child ids in a fixed order and then calls the
 * constructor, which looks up the three kept views again by id. If any id is absent, bind throws a
 * NullPointerException naming the first one missing.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutAppWidget8Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are set only from lookups among the children of rootView. They are non-null only when
   * the root holds all three ids, which bind checks before it gets here.
   */
  public LayoutAppWidget8Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvPer = ViewBindings.findChildViewById(rootView, R.id.tv_per);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidget8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidget8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that fit it. Passing false keeps the inflater
    // from attaching it, so attaching happens below and only on request. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_app_widget_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidget8Binding bind(@NonNull View rootView) {
    int id;
    // Each check writes its id into id before the lookup, so a break leaves the id of the first
    // missing view. If iv_icon is present and pro_per is absent, the message names pro_per even
    // when later ids are also missing.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // pro_per, tv_over and tv_steps must exist, but no field keeps them.
      id = R.id.pro_per;
      ProgressBar proPer = ViewBindings.findChildViewById(rootView, id);
      if (proPer == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six ids were found. A root that is not a RelativeLayout fails here
      // with a ClassCastException instead.
      return new LayoutAppWidget8Binding((RelativeLayout) rootView);
    }
    // Reached only through a break. getResourceName turns the stored id into a name such as
    // <package>:id/tv_over for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
