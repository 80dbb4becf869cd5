/*
 * Wraps the layout_app_widget_9 layout in typed view fields. inflate builds the tree and passes
 * its root to bind. bind requires fourteen child ids to be present, in a fixed order, before
 * constructing. The constructor then keeps five of those views by looking each up again under the
 * root. The first missing id ends the check with a NullPointerException that carries its resource
 * name.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutAppWidget9Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field comes from its own lookup under rootView. All five are non-null only if the root
   * contains iv_bg, iv_icon, ll_step, tv_level and tv_title, which bind verifies first.
   */
  public LayoutAppWidget9Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.llStep = ViewBindings.findChildViewById(rootView, R.id.ll_step);
    this.tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidget9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidget9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches on its own. Attaching
    // happens in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_widget_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidget9Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break carries the first missing one out of the
    // block. For example, with iv_bg and iv_bg_get found but iv_icon absent, the message names
    // iv_icon regardless of later ids.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Of the fourteen ids checked, only iv_bg, iv_icon, ll_step, tv_level and tv_title end up in
      // fields. The other nine, starting with this one, only have to exist.
      id = R.id.iv_bg_get;
      ImageView ivBgGet = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGet == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_get;
      ImageView ivIconGet = ViewBindings.findChildViewById(rootView, id);
      if (ivIconGet == null) {
        break missingId;
      }

      id = R.id.iv_icon_vip;
      ImageView ivIconVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVip == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.pro_per;
      ProgressBar proPer = ViewBindings.findChildViewById(rootView, id);
      if (proPer == null) {
        break missingId;
      }

      id = R.id.pro_per_bg;
      ProgressBar proPerBg = ViewBindings.findChildViewById(rootView, id);
      if (proPerBg == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type at the assignment. A view under rl_get that
      // is not a RelativeLayout fails with a ClassCastException rather than the missing-id
      // message. The same holds for every typed lookup here.
      id = R.id.rl_get;
      RelativeLayout rlGet = ViewBindings.findChildViewById(rootView, id);
      if (rlGet == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_steps;
      TextView tvLevelSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSteps == null) {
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

      // The cast needs the root itself to be a RelativeLayout. Only the children are searched by
      // id.
      return new LayoutAppWidget9Binding((RelativeLayout) rootView);
    }
    // getResourceName resolves the id stored at the break into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
