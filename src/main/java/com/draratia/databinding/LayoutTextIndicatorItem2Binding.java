/*
 * Wraps the inflated text-indicator item layout as typed fields: a ConstraintLayout root holding a
 * shapeable background image, a stroke image and a text view. Callers either use an inflate
 * overload, which ends in bind, or pass an existing root straight to bind. bind resolves each
 * child by id and throws if one is absent, so a constructed binding holds all three children.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutTextIndicatorItem2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBgStroke;

  @NonNull
  public final AppCompatTextView tvText;

  public LayoutTextIndicatorItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull AppCompatImageView ivBgStroke,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBgStroke = ivBgStroke;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextIndicatorItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextIndicatorItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.layout_text_indicator_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextIndicatorItem2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if iv_bg resolves but ivBgStroke does not, the
    // exception names ivBgStroke and tv_text is never looked up.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgStroke;
      AppCompatImageView ivBgStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivBgStroke == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutTextIndicatorItem2Binding((ConstraintLayout) rootView, ivBg, ivBgStroke,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
