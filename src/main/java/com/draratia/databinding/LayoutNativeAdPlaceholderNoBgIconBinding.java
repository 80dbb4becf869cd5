/*
 * Binds the layout_native_ad_placeholder_no_bg_icon tree, keeping only its root ConstraintLayout.
 * The inflate overloads create the tree, add it to the parent only when asked, and pass it to
 * bind, which throws NullPointerException for a null view and casts the rest.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;

public final class LayoutNativeAdPlaceholderNoBgIconBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public LayoutNativeAdPlaceholderNoBgIconBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new tree has no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg_icon, parent, false);
    // Calling this with attachToParent true needs a non-null parent; the null case fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in does not have a ConstraintLayout root.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    return new LayoutNativeAdPlaceholderNoBgIconBinding(constraintLayout);
  }
}
