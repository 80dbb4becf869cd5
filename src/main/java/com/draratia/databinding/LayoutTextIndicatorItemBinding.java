/*
 * Binds the first text-indicator item layout: a RelativeLayout root with a text view and a plain
 * View used as its background. inflate produces the root and defers to bind, which requires both
 * children before the constructor stores them.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutTextIndicatorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final View viewBg;

  public LayoutTextIndicatorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvText, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run text first. If both children are missing, only tv_text is reported, because the
    // first break leaves id at that value.
    missingId: {
      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg is typed as a plain View, so a view of any class with id view_bg satisfies the
      // lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the NullPointerException used for missing children.
      return new LayoutTextIndicatorItemBinding((RelativeLayout) rootView, tvText, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
