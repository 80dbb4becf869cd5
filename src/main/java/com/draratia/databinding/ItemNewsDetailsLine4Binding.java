/*
 * Wraps the item_news_details_line_4 layout, whose root is a ConstraintLayout with no child views
 * bound. Both inflate methods end in bind, and bind also accepts a view that is already inflated.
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

public final class ItemNewsDetailsLine4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemNewsDetailsLine4Binding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsDetailsLine4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailsLine4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the view layout params from parent and returns the
    // view rather than the parent. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_news_details_line_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailsLine4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ItemNewsDetailsLine4Binding((ConstraintLayout) rootView);
  }
}
