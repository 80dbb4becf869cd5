/*
 * Binds the sixth app-widget layout, the one with the most stored fields here. inflate ends in
 * bind, which verifies thirteen ids in a fixed order and stops at the first one absent. Only then
 * does it pass the RelativeLayout root to the constructor. The constructor looks up ll_kcal,
 * ll_km, tv_kcal, tv_km_unit and tv_title again and keeps them. The four pro_per ids, rl_top,
 * tv_kcal_unit, tv_km and tv_steps are checked only.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

// Binding for layout/layout_app_widget_6.xml
public final class LayoutAppWidget6Binding implements ViewBinding {
  public final RelativeLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final View llKcal;

  @NonNull
  public final View llKm;

  @NonNull
  public final View tvKcal;

  @NonNull
  public final View tvKmUnit;

  @NonNull
  public final View tvTitle;

  public LayoutAppWidget6Binding(RelativeLayout rootView) {
    // Each of the five lookups below matches an id bind already required, so a binding from bind
    // has every field set.
    this.rootView = rootView;
    this.llKcal = ViewBindings.findChildViewById(rootView, R.id.ll_kcal);
    this.llKm = ViewBindings.findChildViewById(rootView, R.id.ll_km);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
    this.tvKmUnit = ViewBindings.findChildViewById(rootView, R.id.tv_km_unit);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidget6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidget6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent shape layout params, while attaching is left to the flag
    // below.
    View root = inflater.inflate(R.layout.layout_app_widget_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidget6Binding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // ll_kcal and ll_km come first, so a layout missing both reports ll_kcal, the first one
      // tested.
      id = R.id.ll_kcal;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ll_km;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_per;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_per_bg;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // pro_per_kcal and pro_per_km are required alongside pro_per and pro_per_bg, but none of the
      // four is kept.
      id = R.id.pro_per_kcal;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_per_km;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rl_top;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast comes after rl_top. A root of another type throws ClassCastException before
      // tv_kcal is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_kcal;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_kcal_unit;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_km;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_km_unit;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_title;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The constructor gets only the root and repeats five of the thirteen lookups to fill its
      // fields.
      return new LayoutAppWidget6Binding(rlRoot);
    }
    // id records where checking stopped. If everything up to tv_kcal_unit is found and tv_km is
    // missing, the message names tv_km.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
