/*
 * Binds the activity_health_brand layout. inflate produces the tree, and bind verifies fifteen ids
 * in order before constructing the binding, throwing at the first absent one. Of the views bind
 * finds, only the back button and the llGoogle row are passed to the constructor, which looks up
 * tvHint and tvTitle again itself. The remaining image, row and label views are checked but kept
 * nowhere.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class ActivityHealthBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llGoogle;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only ivBack and llGoogle are parameters. tvHint and tvTitle are resolved here from rootView,
   * which works because bind confirmed both ids before calling.
   */
  public ActivityHealthBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llGoogle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llGoogle = llGoogle;
    this.tvHint = ViewBindings.findChildViewById(rootView, R.id.tvHint);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only lends layout parameters, then adds the root itself
   * when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityHealthBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a break leaves id pointing at the failed view.
   * Example: if ivBack and tvTitle are both absent, ivBack comes first and is the one named in the
   * exception.
   */
  @NonNull
  public static ActivityHealthBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This lookup and those after it up to tvTitle gate the binding. Apart from llGoogle, tvHint
      // and tvTitle, none of their results is stored afterwards.
      id = R.id.ivGarmin;
      ShapeableImageView ivGarmin = ViewBindings.findChildViewById(rootView, id);
      if (ivGarmin == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ShapeableImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivHuawei;
      ShapeableImageView ivHuawei = ViewBindings.findChildViewById(rootView, id);
      if (ivHuawei == null) {
        break missingId;
      }

      id = R.id.ivSamsung;
      ShapeableImageView ivSamsung = ViewBindings.findChildViewById(rootView, id);
      if (ivSamsung == null) {
        break missingId;
      }

      id = R.id.llGarmin;
      LinearLayout llGarmin = ViewBindings.findChildViewById(rootView, id);
      if (llGarmin == null) {
        break missingId;
      }

      id = R.id.llGoogle;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.llHuaWei;
      LinearLayout llHuaWei = ViewBindings.findChildViewById(rootView, id);
      if (llHuaWei == null) {
        break missingId;
      }

      id = R.id.llSamsung;
      LinearLayout llSamsung = ViewBindings.findChildViewById(rootView, id);
      if (llSamsung == null) {
        break missingId;
      }

      id = R.id.tvGarmin;
      TextView tvGarmin = ViewBindings.findChildViewById(rootView, id);
      if (tvGarmin == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHuaWei;
      TextView tvHuaWei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuaWei == null) {
        break missingId;
      }

      id = R.id.tvSamsung;
      TextView tvSamsung = ViewBindings.findChildViewById(rootView, id);
      if (tvSamsung == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The views found in this method
      // other than ivBack and llGoogle are dropped here.
      return new ActivityHealthBrandBinding((ConstraintLayout) rootView, ivBack, llGoogle);
    }
    // Only reached through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
