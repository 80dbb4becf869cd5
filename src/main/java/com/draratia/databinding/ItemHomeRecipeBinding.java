/*
 * Binds the item_home_recipe layout, whose root is a ConstraintLayout. bind requires iv_bg,
 * shimmer_home_recipe and tv_title in that order, and hands the shimmer child to
 * ShimmerHomeRecipeBinding.bind. It then builds the binding from the root alone, so the
 * constructor fetches ivBg and tvTitle by id a second time.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.CoverImageView;

public final class ItemHomeRecipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemHomeRecipeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // These lookups rely on the root already containing iv_bg and tv_title, which bind confirms
    // before it calls this constructor.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the add below runs only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.item_home_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecipeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;

    int id;
    // The root is cast before this block, so a root of another type throws ClassCastException
    // before any id is checked.
    missingId: {
      id = R.id.iv_bg;
      CoverImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      View shimmerHomeRecipe;
      id = R.id.shimmer_home_recipe;
      shimmerHomeRecipe = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeRecipe == null) {
        break missingId;
      }
      // This call is reached only once shimmer_home_recipe has been found, so it never receives
      // null.
      ShimmerHomeRecipeBinding binding_shimmerHomeRecipe = ShimmerHomeRecipeBinding.bind(shimmerHomeRecipe);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeRecipeBinding(rootView1);
    }
    // Example: if iv_bg is present and shimmer_home_recipe is absent, id still holds
    // R.id.shimmer_home_recipe here, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
