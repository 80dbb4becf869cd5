/*
 * Binds the notify_step_report layout: a LinearLayout root that holds a top row, a nested layout,
 * a progress bar, close and logo images, a logo name and two texts. bind checks eight child ids in
 * order and throws a NullPointerException naming the first one it cannot find. Only iv_close,
 * iv_logo, tv_ok and tv_pro are kept, because the constructor looks those four up again and stores
 * them. The other four ids must be present, but nothing keeps them after bind returns.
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

public final class NotifyStepReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPro;

  /**
   * Stores four unchecked lookups under the root. If any of iv_close, iv_logo, tv_ok or tv_pro is
   * missing, its field is null, so bind checks them before calling this.
   */
  public NotifyStepReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
    this.tvPro = ViewBindings.findChildViewById(rootView, R.id.tv_pro);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyStepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root receives fitting layout params, and attaches only when
    // requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.notify_step_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepReportBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report the view that broke the chain.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root has to be a LinearLayout. After iv_close and iv_logo are found, a root of any
      // other class throws ClassCastException here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.ll_root2;
      // ll_root2, rl_top, step_pro and tv_logo_name are required for binding to succeed but are
      // not stored.
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // The declared types are enforced by casts: rl_top must be a RelativeLayout and step_pro a
      // ProgressBar, otherwise ClassCastException replaces the missing-id error.
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.step_pro;
      ProgressBar stepPro = ViewBindings.findChildViewById(rootView, id);
      if (stepPro == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      return new NotifyStepReportBinding((LinearLayout) rootView);
    }
    // For example, a layout that lacks both rl_top and tv_ok reports only <package>:id/rl_top,
    // because rl_top is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
